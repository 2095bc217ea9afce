package com.welvovan.ccommunity.bean;

public class FeedbackBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

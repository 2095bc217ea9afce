package com.welvovan.ccommunity.bean;

public class VideoBean {
    private String cover;

    public String getCover() {
        return cover;
    }
}

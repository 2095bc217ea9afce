package com.welvovan.ccommunity.bean;

public class PreferentialBean {
    private String content;
    private int num;
    private float price;
    private float money;
    private float total;

    public String getContent() {
        return content;
    }

    public int getNum() {
        return num;
    }

    public float getPrice() {
        return price;
    }

    public float getMoney() {
        return money;
    }

    public float getTotal() {
        return total;
    }
}

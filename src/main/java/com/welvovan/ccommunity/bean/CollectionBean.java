package com.welvovan.ccommunity.bean;

public class CollectionBean {
    private String goodName;
    private float price;
    private String goodImg;

    public String getGoodName() {
        return goodName;
    }

    public float getPrice() {
        return price;
    }

    public String getGoodImg() {
        return goodImg;
    }
}

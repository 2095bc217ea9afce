package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class ProductBean {
    private long id;
    private String title;
    private float price;
    private float original;
    private int sales;
    private String detail;
    private String image;
    private ArrayList<PreferentialBean> preferentials;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public float getPrice() {
        return price;
    }

    public float getOriginal() {
        return original;
    }

    public int getSales() {
        return sales;
    }

    public String getDetail() {
        return detail;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<PreferentialBean> getPreferentials() {
        return preferentials;
    }
}

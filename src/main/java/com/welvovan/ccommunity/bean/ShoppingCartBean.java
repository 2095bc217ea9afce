package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class ShoppingCartBean {
    private long productId;
    private String productName;
    private String productImg;
    private float salePrice;
    private float finalPrice;
    private int productNum;
    private int num;
    private int limitNum;
    private ArrayList<PreferentialBean> preferentials;
    private boolean select;

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public float getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(float finalPrice) {
        this.finalPrice = finalPrice;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public int getNum() {
        return num;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public ArrayList<PreferentialBean> getPreferentials() {
        return preferentials;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

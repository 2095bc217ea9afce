package com.welvovan.ccommunity.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {
    private long productId;
    private String productName;
    private String productImg;
    private String productImageBig;
    private float salePrice;
    private int productNum;
    private int evaluateStar;
    private String evaluate;

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductImageBig() {
        return productImageBig;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public int getProductNum() {
        return productNum;
    }

    public int getEvaluateStar() {
        return evaluateStar;
    }

    public void setEvaluateStar(int evaluateStar) {
        this.evaluateStar = evaluateStar;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }
}

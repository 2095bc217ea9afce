package com.welvovan.ccommunity.bean;

public class HomeProductBean {
    private long productId;
    private String productName;
    private float salePrice;
    private String picUrl;
    private String fullUrl;

    public long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getFullUrl() {
        return fullUrl;
    }
}

package com.welvovan.ccommunity.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderDetailBean implements Serializable {
    private long orderId;
    private String orderStatus;
    private int returnExchangeStatus;
    private float orderTotal;
    private ArrayList<GoodsBean> goodsList;
    private AddressBean addressInfo;
    private String shippingName;
    private String shippingCode;
    private long createDate;
    private long payDate;
    private long consignTime;
    private long finishDate;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getReturnExchangeStatus() {
        return returnExchangeStatus;
    }

    public float getOrderTotal() {
        return orderTotal;
    }

    public ArrayList<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public AddressBean getAddressInfo() {
        return addressInfo;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getShippingCode() {
        return shippingCode;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getPayDate() {
        return payDate;
    }

    public long getConsignTime() {
        return consignTime;
    }

    public long getFinishDate() {
        return finishDate;
    }
}

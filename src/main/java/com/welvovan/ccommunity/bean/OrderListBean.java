package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class OrderListBean {
    private int totalCount;
    private boolean hasNext;
    private ArrayList<OrderDetailBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<OrderDetailBean> getResult() {
        return result;
    }
}

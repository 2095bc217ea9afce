package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class GoodsListBean {
    private int totalCount;
    private boolean hasNext;
    private ArrayList<GoodsBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<GoodsBean> getResult() {
        return result;
    }
}

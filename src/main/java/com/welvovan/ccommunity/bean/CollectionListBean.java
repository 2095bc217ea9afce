package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class CollectionListBean {
    private int totalCount;
    private boolean hasNext;
    private ArrayList<CollectionBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<CollectionBean> getResult() {
        return result;
    }
}

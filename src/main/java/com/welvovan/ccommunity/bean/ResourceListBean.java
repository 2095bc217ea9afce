package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class ResourceListBean {
    private int totalCount;
    private boolean hasNext;
    private ArrayList<ResourceBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<ResourceBean> getResult() {
        return result;
    }
}

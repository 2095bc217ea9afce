package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class InterlocutionListBean {
    private int totalCount;
    private boolean hasNext;
    private ArrayList<InterlocutionBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<InterlocutionBean> getResult() {
        return result;
    }
}

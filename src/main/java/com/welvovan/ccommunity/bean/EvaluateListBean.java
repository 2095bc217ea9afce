package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class EvaluateListBean {
    private int totalCount;
    private boolean hasNext;
    private ArrayList<EvaluateBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<EvaluateBean> getResult() {
        return result;
    }
}

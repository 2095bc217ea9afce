package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class FindCommentListBean {
    private int totalCount;
    private boolean hasNext;
    private ArrayList<FindCommentBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<FindCommentBean> getResult() {
        return result;
    }
}

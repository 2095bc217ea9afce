package com.welvovan.ccommunity.bean;

import java.util.ArrayList;

public class VideoListBean {
    private int totalCount;
    private boolean hasNext;
    private ArrayList<VideoListResultBean> result;

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public ArrayList<VideoListResultBean> getResult() {
        return result;
    }
}

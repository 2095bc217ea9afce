package com.welvovan.ccommunity.bean;

public class FriendRequestBean {
    private long id;
    private String friendName;
    private String friendHeader;
    private int status;

    public long getId() {
        return id;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendHeader() {
        return friendHeader;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

package com.welvovan.ccommunity.bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    private long friendId;
    private String friendName;
    private String friendHeader;

    public long getFriendId() {
        return friendId;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendHeader() {
        return friendHeader;
    }
}

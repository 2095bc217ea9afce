/*
 * Event carrying one status int; EDIT and NOTEDIT name its values, but the constructor stores any
 * int.
 */
package com.welvovan.ccommunity.bean;

public class EventVideoEdit {
    public int mStatus;

    public static final int EDIT = 1;
    public static final int NOTEDIT = 2;

    public EventVideoEdit(int status) {
        this.mStatus = status;
    }
}

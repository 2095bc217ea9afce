/*
 * Mutable holder of three int values, message, index and certify, each with a plain getter and
 * setter and no checks on range or sign.
 */
package com.welvovan.ccommunity.find.ui;

public class MessageEvent {
    private int message;
    private int certify;
    private int index;

    /**
     * Arguments come in the order message, index, certify, which differs from the field order, so
     * callers must match this order.
     */
    public MessageEvent(int message,int index,int certify) {
        this.message = message;
        this.certify = certify;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getCertify() {
        return certify;
    }

    public void setCertify(int certify) {
        this.certify = certify;
    }
}

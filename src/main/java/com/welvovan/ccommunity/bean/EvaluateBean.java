package com.welvovan.ccommunity.bean;

public class EvaluateBean {
    private String header;
    private String memberName;
    private String content;
    private long createTime;
    private float score;

    public String getHeader() {
        return header;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public float getScore() {
        return score;
    }
}

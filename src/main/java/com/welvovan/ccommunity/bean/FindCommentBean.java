package com.welvovan.ccommunity.bean;

public class FindCommentBean {
    private String memberName;
    private String content;
    private String createDate;
    private String memberAvatar;

    public String getMemberName() {
        return memberName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }
}

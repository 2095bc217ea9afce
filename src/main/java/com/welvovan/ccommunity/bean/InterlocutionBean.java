package com.welvovan.ccommunity.bean;

import java.io.Serializable;

public class InterlocutionBean implements Serializable {
    private int questionId;
    private String title;
    private String content;
    private String image;
    private String memberName;
    private String memberAvatar;
    private String createDate;
    private String commentCount;
    private String url;

    public int getQuestionId() {
        return questionId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getUrl() {
        return url;
    }
}

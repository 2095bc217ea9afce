package com.welvovan.ccommunity.bean;

import java.io.Serializable;

public class VideoListResultBean implements Serializable {
    private boolean select;
    private String commentCount;
    private String createDate;
    private String description;
    private String image;
    private String memberAvatar;
    private int memberId;
    private String memberName;
    private int status;
    private String title;
    private String video;
    private String duration;
    private int videoId;

    public VideoListResultBean() {
    }

    public VideoListResultBean(boolean select, String commentCount, String createDate, String description, String image, String memberAvatar, int memberId, String memberName, int status, String title, String video, String duration, int videoId) {
        this.select = select;
        this.commentCount = commentCount;
        this.createDate = createDate;
        this.description = description;
        this.image = image;
        this.memberAvatar = memberAvatar;
        this.memberId = memberId;
        this.memberName = memberName;
        this.status = status;
        this.title = title;
        this.video = video;
        this.duration = duration;
        this.videoId = videoId;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getDuration() {
        return duration;
    }

    public int getVideoId() {
        return videoId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

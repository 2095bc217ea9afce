package com.welvovan.ccommunity.bean;

/**
 * 今天发布/观看的视频（我的视频列表分组）
 */
public class TodayVideoBean extends VideoListResultBean {

    public TodayVideoBean(boolean select, String commentCount, String createDate, String description, String image, String memberAvatar, int memberId, String memberName, int status, String title, String video, String duration, int videoId) {
        super(select, commentCount, createDate, description, image, memberAvatar, memberId, memberName, status, title, video, duration, videoId);
    }
}

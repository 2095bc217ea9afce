package com.welvovan.ccommunity.bean;

/**
 * 视频详情（GetVideoDetailRequest 的返回；调用方未读取任何字段）
 */
public class VideoDetailBean {
}

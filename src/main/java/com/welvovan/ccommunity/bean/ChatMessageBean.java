package com.welvovan.ccommunity.bean;

public class ChatMessageBean {
    private String username;
    private String message;
    private String time;
    private String avatar;

    public String getUsername() {
        return username;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getAvatar() {
        return avatar;
    }
}

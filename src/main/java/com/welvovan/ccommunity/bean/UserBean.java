package com.welvovan.ccommunity.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private long id;
    private String token;
    private String phone;
    private String username;
    private String file;
    private String city;
    private String busScope;
    private String busScopeImage;
    private String share;
    private String rongCloud;
    private boolean friend;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getCity() {
        return city;
    }

    public String getBusScope() {
        return busScope;
    }

    public String getBusScopeImage() {
        return busScopeImage;
    }

    public String getShare() {
        return share;
    }

    public String getRongCloud() {
        return rongCloud;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}

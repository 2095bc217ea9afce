package com.welvovan.ccommunity.bean;

public class ResourceBean {
    private int memberId;
    private String memberName;
    private String memberAvatar;
    private String memberLocation;
    private String memberPhone;
    private int memberCertify;
    private String content;
    private String image;
    private String createDate;
    private String url;
    private boolean select;

    public int getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberLocation() {
        return memberLocation;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public int getMemberCertify() {
        return memberCertify;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

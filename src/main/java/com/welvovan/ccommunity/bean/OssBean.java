package com.welvovan.ccommunity.bean;

public class OssBean {
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    public String getBucketName() {
        return bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}

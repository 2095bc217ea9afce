package com.welvovan.ccommunity.bean;

public class CertifyBean {
    private boolean success;
    private String errMsg;
    private String initSuccessNo;
    private String url;

    public boolean isSuccess() {
        return success;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getInitSuccessNo() {
        return initSuccessNo;
    }

    public String getUrl() {
        return url;
    }
}

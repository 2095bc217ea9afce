package com.welvovan.ccommunity.bean;

public class ConfigBean {
    private String spec;
    private String protocol;

    public String getSpec() {
        return spec;
    }

    public String getProtocol() {
        return protocol;
    }
}

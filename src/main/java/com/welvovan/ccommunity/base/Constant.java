package com.welvovan.ccommunity.base;

public class Constant {

    public static final String SERVER_NO_RESPONSE = "服务器无响应，请稍后重试";

    public static final String OTHER_LOGIN = "您的账号已在其他设备登录";
}

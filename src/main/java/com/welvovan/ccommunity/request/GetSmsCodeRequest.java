/*
 * Asks the server for a verification code for a phone number and reports only whether the server
 * accepted the request. The GET carries the phone in the query. A successful envelope gives a bare
 * onSuccess; otherwise onFailed gets the server message, or Constant.SERVER_NO_RESPONSE when the
 * request fails.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 获取验证码
 */
public class GetSmsCodeRequest {
    public interface OnGetSmsCodeListener{
        void onSuccess();
        void onFailed(String failedMessage);
    }

    public void getSmsCode(String phone,final OnGetSmsCodeListener listener){
        // phone is appended without encoding, so it should hold only URL-safe characters such as
        // digits.
        OkGo.<String>get("https://api.mall.example/sms/code" + "?phone=" + phone).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()){
                    listener.onSuccess();
                }else {
                    listener.onFailed(responseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                listener.onFailed(Constant.SERVER_NO_RESPONSE);
            }
        });
    }
}

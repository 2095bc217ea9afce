/*
 * Signs a member in by posting the phone number and password, and hands back the resulting
 * UserBean. The callback first reads the response envelope. When the envelope reports success, the
 * result part is deserialized into the user; otherwise the server message goes to onFailed. A
 * request that fails outright reports Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***登录的Request***/
public class LoginRequest {

    public interface OnLoginListener {
        void onSuccess(UserBean user);

        void onFailed(String failedMessage);
    }

    public void login(String phone, String password, final OnLoginListener listener) {
        // This is a POST, so phone and password go as form parameters under the server's names
        // phone and userPwd rather than in the URL.
        OkGo.<String>post("https://api.mall.example/member/login")
                .params("phone", phone)
                .params("userPwd", password)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            UserBean user = JsonUtils.deserialize(JsonUtils.getResponseResult(response.body()), UserBean.class);
                            listener.onSuccess(user);
                        } else {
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

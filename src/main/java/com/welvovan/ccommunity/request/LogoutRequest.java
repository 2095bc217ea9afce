/*
 * Asks the server to end the session for a token. Any response OkGo delivers as a success triggers
 * onLogoutSuccess without the body being read. onFailed is reached only through a request error,
 * with Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***退出登录的Request***/
public class LogoutRequest {

    public interface OnLogOutListener{
        void onLogoutSuccess();
        void onFailed(String failedMessage);
    }

    public void logout(String token, final OnLogOutListener listener){
        // The token is appended to the query exactly as given.
        OkGo.<String>get("https://api.mall.example/member/loginOut" + "?token=" + token).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                listener.onLogoutSuccess();
            }

            @Override
            public void onError(Response<String> response) {
                listener.onFailed(Constant.SERVER_NO_RESPONSE);
            }
        });
    }
}

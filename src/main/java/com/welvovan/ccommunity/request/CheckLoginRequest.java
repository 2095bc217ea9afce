/*
 * Checks a token and returns the UserBean the server sends back for it. checkLogin issues a GET
 * with the token in the query string instead of a form body, and returns at once. A successful
 * envelope's result part is mapped to a UserBean for onSuccess. Otherwise the message, or the
 * no-response text, goes to onFailed.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CheckLoginRequest {

    public void checkLogin(String token, final OnCheckLoginListener listener) {
        // For the token "abc" the URL ends in ?token=abc. The value is appended as-is, so a null
        // token becomes the text null.
        OkGo.<String>get("https://api.shop-backend.example/member/checkLogin" + "?token=" + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            // The UserBean is built only after the envelope reports success, so
                            // onSuccess never receives a bean from a failed envelope.
                            UserBean userBean = JsonUtils.deserialize(responseResult, UserBean.class);
                            listener.onSuccess(userBean);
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

    public interface OnCheckLoginListener {
        void onSuccess(UserBean userBean);

        void onFailed(String msg);
    }
}

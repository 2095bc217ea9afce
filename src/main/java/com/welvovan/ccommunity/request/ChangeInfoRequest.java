/*
 * Updates profile fields for the given token. changeInfo posts userName, imageUrl, city, busScope,
 * busScopeImage and token as named form parameters and returns at once. When the callback runs,
 * only the envelope's success flag is read. OnChangeInfoListener gets an empty onSuccess, or
 * onFailed with the server message or Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ChangeInfoRequest {

    public interface OnChangeInfoListener {
        void onSuccess();

        void onFailed(String msg);
    }

    /**
     * All six parameters are Strings, so swapped arguments compile without complaint. Here the
     * token comes last, not first as in the other requests.
     */
    public void changeInfo(String userName, String imageUrl, String city, String busScope,
                           String busScopeImage, String token, final OnChangeInfoListener
                                   listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/changeInfo")
                .params("userName", userName)
                .params("imageUrl", imageUrl)
                .params("city", city)
                .params("busScope", busScope)
                .params("busScopeImage", busScopeImage)
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            listener.onSuccess();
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

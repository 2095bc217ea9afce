package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***注册的Request***/
public class RegisterRequest {

    public interface OnRegisterListener {
        void onSuccess();

        void onFailed(String errorMessage);
    }

    public void register(String phone, String code, String confirmPwd, String password, final OnRegisterListener listener) {
        OkGo.<String>post("https://api.mall.example/member/register")
                .params("phone", phone)
                .params("code", code)
                .params("userPwd", password)
                .params("confirmPwd", confirmPwd)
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

package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***修改收货地址的Request***/
public class UpdateAddressRequest {

    public interface OnUpdateAddressListener {
        void onSuccess();

        void onFailed(String msg);
    }

    public void updateAddress(String token, long addressId, String userName, String tel, boolean isDefault, String streetName, final OnUpdateAddressListener listener) {
        OkGo.<String>post("https://api.community.example/member/updateAddress")
                .params("token", token)
                .params("addressId", addressId)
                .params("userName", userName)
                .params("tel", tel)
                .params("isDefault", isDefault)
                .params("streetName", streetName)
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

package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***删除收货地址的Request***/
public class DeleteAddressRequest {

    public interface OnDeleteAddressListener {
        void onSuccess();

        void onFailed(String msg);
    }

    public void deleteAddress(String token, long addressId, final OnDeleteAddressListener listener) {
        OkGo.<String>post("https://api.community.example/member/deleteAddress")
                .params("token", token)
                .params("addressId", addressId)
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

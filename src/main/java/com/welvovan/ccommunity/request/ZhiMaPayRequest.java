package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***芝麻认证支付的Request***/
public class ZhiMaPayRequest {

    public interface OnZhiMaPayListener {
        void onSuccess(String orderInfo);

        void onFailed(String msg);
    }

    public void toPay(String token, final OnZhiMaPayListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/zhima/pay")
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String orderInfo = JsonUtils.getResponseResult(response.body());
                            listener.onSuccess(orderInfo);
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

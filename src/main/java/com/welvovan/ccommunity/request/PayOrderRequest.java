/*
 * Starts payment of an order with a chosen payment type and returns the result part of the reply
 * as a plain string. The callback checks the envelope's success flag. On success it skips
 * deserialization and passes the raw result text as htmlBody. Otherwise it forwards the server
 * message, and a request error gives Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***支付订单的Request***/
public class PayOrderRequest {
    public interface OnPayOrderListener {
        void onSuccess(String htmlBody);

        void onFailed(String failedMessage);
    }

    public void payOrder(String token, String orderId, int payType, final OnPayOrderListener listener) {
        // orderId is a String here and is appended without encoding, next to the decimal payType.
        OkGo.<String>get("https://api.mall.example/member/payOrder" + "?token=" + token + "&orderId=" + orderId + "&payType=" + payType).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()) {
                    String htmlBody = JsonUtils.getResponseResult(response.body());
                    listener.onSuccess(htmlBody);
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

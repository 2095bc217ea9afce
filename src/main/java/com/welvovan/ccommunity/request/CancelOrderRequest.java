/*
 * Cancels an order by id for the given token. cancelOrder posts both values through OkGo and
 * returns immediately. The asynchronous callback checks only the envelope's success flag and calls
 * exactly one OnCancelOrderListener method: onSuccess with no data, or onFailed with the server's
 * message or Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CancelOrderRequest {

    public interface OnCancelOrderListener {

        void onSuccess();

        void onFailed(String msg);

    }

    /**
     * orderId is sent as a long here, whereas AfterSaleOrderRequest sends its orderId as a String.
     */
    public void cancelOrder(String token, long orderId, final OnCancelOrderListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/cancelOrder")
                .params("token", token)
                .params("orderId", orderId)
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

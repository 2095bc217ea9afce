/*
 * Submits a return or exchange request for an order. aftersaleOrder posts the token, orderId,
 * type, reason, alipayAccount and image values as form parameters and returns at once, and OkGo
 * calls back later with the response. No result part is parsed here: both success and failure pass
 * the envelope's message string to OnAftersaleOrderListener.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AfterSaleOrderRequest {

    /**
     * Both callbacks carry text. onSuccess gets the server's message. onFailed gets either that
     * message or the fixed no-response text.
     */
    public interface OnAftersaleOrderListener {

        void onSuccess(String msg);

        void onFailed(String msg);

    }

    /**
     * All six value parameters are Strings, so arguments passed in the wrong order still compile
     * and are sent under the wrong names.
     */
    public void aftersaleOrder(String token, String orderId, String type, String reason,
                               String alipayAccount, String image, final OnAftersaleOrderListener
                                       listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/addOrderReturnExchange")
                .params("token", token)
                .params("orderId", orderId)
                .params("type", type)
                .params("reason", reason)
                .params("alipayAccount", alipayAccount)
                .params("image", image)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            listener.onSuccess(responseBean.getMessage());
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

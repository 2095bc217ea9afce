/*
 * Places an immediate purchase of a single item. buyNow posts the token, addressId, itemId, num,
 * buyerMessage and expressType as named form parameters. Because each value travels under its own
 * name, the chain's order can differ from the argument order without changing which value each
 * name carries. On success the result part is returned as a raw string rather than a bean, leaving
 * its parsing to the caller.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class BuyNowRequest {

    public interface OnBuyNowListener {

        void onSuccess(String result);

        void onFailed(String msg);

    }

    public void buyNow(String token, long addressId, long itemId, int num, String buyerMessage, int
            expressType, final OnBuyNowListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/buyNow")
                .params("token", token)
                .params("addressId", addressId)
                .params("buyerMessage", buyerMessage)
                .params("itemId", itemId)
                .params("expressType", expressType)
                .params("num", num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            // The result is not deserialized here. Whatever text getResponseResult
                            // returns reaches onSuccess unchanged.
                            listener.onSuccess(responseResult);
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

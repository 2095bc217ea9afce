/*
 * Places an order for the token owner and, on success, hands the server's result section back to
 * the caller as a string. The POST is asynchronous; a rejected ResponseBean gives onFailed with
 * the server message, and a transport error gives Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddOrderRequest {
    /**
     * Parameter names differ from the form keys: buyMessage goes out as "buyerMessage" and
     * orderItems as "itemIds", so orderItems must already be encoded as one string. expressType is
     * sent as an int.
     */
    public void addOrder(String token, long addressId, String orderItems, String buyMessage, int expressType, final OnAddOrderListener listener) {
        OkGo.<String>post("https://api.community.example/member/addOrder")
                .params("token", token)
                .params("addressId", addressId)
                .params("buyerMessage", buyMessage)
                .params("itemIds", orderItems)
                .params("expressType", expressType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            // The body is parsed a second time to pull out the result section as
                            // raw text, which the listener must decode itself.
                            String result = JsonUtils.getResponseResult(response.body());
                            listener.onSuccess(result);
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

    public interface OnAddOrderListener {
        void onSuccess(String result);

        void onFailed(String message);
    }
}

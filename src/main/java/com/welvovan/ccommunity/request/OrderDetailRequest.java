/*
 * Fetches the full details of one order for a member token and passes an OrderDetailBean to the
 * listener. getOrderDetail sends a GET with token and orderId. The callback deserializes the
 * envelope's result when it reports success and otherwise forwards the server message. A request
 * that fails gets Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.OrderDetailBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取订单详情数据的Request***/
public class OrderDetailRequest {
    public interface OnOrderDetailListener{
        void onSuccess(OrderDetailBean orderDetailBean);
        void onFailed(String failedMessage);
    }

    public void getOrderDetail(String token, long orderId, final OnOrderDetailListener listener){
        // orderId is a long written in decimal: token t and orderId 1001 give
        // ?token=t&orderId=1001.
        OkGo.<String>get("https://api.mall.example/member/orderDetail" + "?token=" + token + "&orderId=" + orderId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()) {
                    OrderDetailBean orderDetailBean = JsonUtils.deserialize(JsonUtils.getResponseResult(response.body()), OrderDetailBean.class);
                    listener.onSuccess(orderDetailBean);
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

/*
 * Fetches the logistics information for one order and passes it to the listener as a
 * LogisticsBean. The token and orderId go out as POST form parameters. A delivered response goes
 * straight to onSuccess, and a request error goes to onFailed with Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.LogisticsBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取订单物流信息数据的Request***/
public class OrderExpressRequest {

    public interface OnOrderExpressListener{
        void onSuccess(LogisticsBean logisticsBean);
        void onFailed(String failedMessage);
    }

    public void getOrderExpress(String token, long orderId, final OnOrderExpressListener listener){
        OkGo.<String>post("https://api.mall.example/member/orderExpress").params("token",token).params("orderId",orderId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The whole body is mapped onto LogisticsBean rather than onto an
                        // envelope's result part. LogisticsBean must therefore match the body's
                        // top-level shape.
                        LogisticsBean logisticsBean = JsonUtils.deserialize(response.body(),LogisticsBean.class);
                        listener.onSuccess(logisticsBean);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });
    }
}

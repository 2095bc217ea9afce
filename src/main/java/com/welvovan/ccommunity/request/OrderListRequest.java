/*
 * Fetches one page of a member's orders, optionally limited to one status, and passes an
 * OrderListBean to the listener. getOrderList builds the URL and adds the status only when one is
 * given. The callback deserializes the envelope's result on success or forwards the server
 * message. A request error reports Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import android.net.Uri;
import android.text.TextUtils;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.OrderListBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取订单列表数据的Request***/
public class OrderListRequest {
    public interface OnOrderListListener{
        void onSuccess(OrderListBean orderListBean);
        void onFailed(String failedMessage);
    }

    public void getOrderList(String token,int page,int size,String status,final OnOrderListListener listener){
        String url = "https://api.mall.example/member/orderList" + "?token=" + token + "&page=" + page + "&size=" + size;
        // A null or empty status leaves the parameter out entirely; otherwise the status is
        // percent-encoded. For example, page 1, size 10 and status "a b" append &status=a%20b
        // after ?token=...&page=1&size=10.
        if (!TextUtils.isEmpty(status)){ //传递status以获取对应状态的订单
            url = url + "&status=" + Uri.encode(status);
        }
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if(responseBean.isSuccess()){
                    OrderListBean orderListBean = JsonUtils.deserialize(JsonUtils.getResponseResult(response.body()), OrderListBean.class);
                    listener.onSuccess(orderListBean);
                }else {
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

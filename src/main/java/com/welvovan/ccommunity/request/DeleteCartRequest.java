package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***删除购物车商品的Request***/
public class DeleteCartRequest {

    public interface OnDeleteCartListener {
        void onSuccess();

        void onFailed(String msg);
    }

    public void deleteShoppingCart(String token, String productIds, final OnDeleteCartListener listener) {
        OkGo.<String>post("https://api.community.example/member/deleteCart")
                .params("token", token)
                .params("productIds", productIds)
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

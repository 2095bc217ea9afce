/*
 * Adds a number of units of one product to the token owner's shopping cart with an asynchronous
 * OkGo POST. The ResponseBean success flag routes to onSuccess or to onFailed with the server
 * message, and a transport error gives onFailed with Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddCartRequest {
    /**
     * productID goes out under the key "productId"; productNum is sent as given, with no check
     * here for zero or negative counts.
     */
    public void addShoppingCart(String token, long productID, int productNum, final OnAddShoppingCartListener listener) {
        OkGo.<String>post("https://api.community.example/member/addCart")
                .params("token", token)
                .params("productId", productID)
                .params("productNum", productNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The success path reports no data, only that the server accepted the
                        // addition.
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

    public interface OnAddShoppingCartListener {
        void onSuccess();

        void onFailed(String message);
    }
}

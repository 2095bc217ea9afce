/*
 * Loads the shopping cart for the given token. getCartList posts the token through OkGo and
 * returns at once, and the result arrives later in the callback. A successful envelope's result
 * part is mapped to an ArrayList of ShoppingCartBean for OnGetCartListListener.onSuccess. A failed
 * envelope passes its message to onFailed.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.bean.ShoppingCartBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class CartListRequest {

    public void getCartList(String token, final OnGetCartListListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/cartList")
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            // The result part is read as a list, one ShoppingCartBean per element,
                            // and handed over as is.
                            ArrayList<ShoppingCartBean> cartList = JsonUtils.deserializeToArrayList(responseResult, ShoppingCartBean.class);
                            listener.onSuccess(cartList);
                        } else {
                            listener.onFailed(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request yields the fixed Constant.SERVER_NO_RESPONSE text
                        // rather than any detail from the response.
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });
    }

    public interface OnGetCartListListener {
        void onSuccess(ArrayList<ShoppingCartBean> cartList);

        void onFailed(String msg);
    }
}

/*
 * Fetches the detail of one product by id and passes a ProductDetailBean to the listener. No token
 * is sent; the GET carries only productId. The callback deserializes the envelope's result when it
 * reports success and otherwise forwards the server message, with Constant.SERVER_NO_RESPONSE for
 * a failed request.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ProductDetailBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取产品详情的Request***/
public class ProductDetailRequest {

    public interface OnGetProductDetailListener {
        void onSuccess(ProductDetailBean productDetailBean);

        void onFailed(String failedMessage);
    }

    public void getProductDetail(long productId, final OnGetProductDetailListener listener) {
        // productId is a long written in decimal, so id 42 yields ?productId=42.
        OkGo.<String>get("https://api.mall.example/goods/productDet" + "?productId=" + productId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                // The success check comes first, so a rejected lookup never reaches
                // deserialization.
                if (responseBean.isSuccess()) {
                    ProductDetailBean productDetailBean = JsonUtils.deserialize(JsonUtils.getResponseResult(response.body()), ProductDetailBean.class);
                    listener.onSuccess(productDetailBean);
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

package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***修改购物车商品数量的Request***/
public class EditCartRequest {

    public interface OnEditCartListener {
        void onSuccess();

        void onFailed(String msg);
    }

    public void editCart(String token, long productId, int productNum, final OnEditCartListener listener) {
        OkGo.<String>post("https://api.community.example/member/editCart")
                .params("token", token)
                .params("productId", productId)
                .params("productNum", productNum)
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

package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取商品收藏状态的Request***/
public class CollectStatusRequest {

    public interface OnCollectListener {
        void onSuccess(boolean isCollected);

        void onFailed(String e);
    }

    public void getCollectStatus(String token, long itemId, final OnCollectListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/goods/collectStatus")
                .params("token", token)
                .params("itemId", itemId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            boolean isCollected = Boolean.parseBoolean(responseResult);
                            listener.onSuccess(isCollected);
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

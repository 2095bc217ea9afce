/*
 * Sends a collect call for an item id with the token. collect posts both values through OkGo and
 * returns immediately. The asynchronous callback checks only the envelope's success flag and calls
 * exactly one OnCollectListener method: onSuccess without data, or onFailed with the server
 * message or Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CollectRequest {

    public void collect(String token, long itemId, final OnCollectListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/goods/collect")
                .params("token", token)
                .params("itemId", itemId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        // No result part is read on success; the success flag alone decides which
                        // listener method runs.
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

    public interface OnCollectListener {
        void onSuccess();

        void onFailed(String msg);
    }
}

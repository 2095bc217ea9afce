/*
 * Deletes entries from the token owner's video history, named by one videoIds string, through the
 * history delete endpoint. Acceptance calls onHistoryDelect, rejection calls onFailed with the
 * server message, and a transport error calls onFailed with Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddHistoryDelectRequest {

    /**
     * videoIds is forwarded as is, so any joining of several ids into one string happens in the
     * caller.
     */
    public void addonHistoryDelect(String token, String videoIds,  final OnonHistoryDelectListener listener) {

        OkGo.<String>post("https://api.community.example/api/video/history/delete")
                .params("token", token)
                .params("videoIds",videoIds)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            // Success uses the dedicated onHistoryDelect callback and carries no
                            // data.
                            listener.onHistoryDelect();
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

    public interface OnonHistoryDelectListener {
        void onHistoryDelect();

        void onFailed(String message);
    }
}

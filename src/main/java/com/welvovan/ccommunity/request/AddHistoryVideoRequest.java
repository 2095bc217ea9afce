/*
 * Records one video in the token owner's video history through the history save endpoint. The
 * asynchronous POST ends in onHistoryVideo when the ResponseBean reports success, onFailed with
 * the server message when it does not, or onFailed with Constant.SERVER_NO_RESPONSE on a transport
 * error.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddHistoryVideoRequest {
    /**
     * videoId is an int here, so only ids within the int range can be recorded.
     */
    public void addonHistoryVideo(String token, int videoId,  final OnonHistoryVideoListener listener) {
        OkGo.<String>post("https://api.community.example/api/video/history/save")
                .params("token", token)
                .params("videoId",videoId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            // Success carries no payload; the saved entry is not returned.
                            listener.onHistoryVideo();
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

    public interface OnonHistoryVideoListener {
        void onHistoryVideo();

        void onFailed(String message);
    }
}

/*
 * Submits a new video's details, image and video strings and pricing for the token owner. The
 * asynchronous POST ends in onAddVideo when the ResponseBean reports success, in onFailed with the
 * server message when it does not, or in onFailed with Constant.SERVER_NO_RESPONSE on a transport
 * error.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddVideo {
    /**
     * desc is sent under the key "description"; duration is a string, fee a double and feeType an
     * int, all sent as given and interpreted by the server.
     */
    public void addVideo(String token, String title, String duration, String desc,
                         int category, String image, String video, double fee, int feeType, final OnAddVideoListener listener) {
        OkGo.<String>post("https://api.community.example/api/video/submit")
                .params("token", token)
                .params("title", title)
                .params("duration", duration)
                .params("description", desc)
                .params("category", category)
                .params("image", image)
                .params("video", video)
                .params("fee", fee)
                .params("feeType", feeType)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            // Success carries no payload, so the new video's id is not returned.
                            listener.onAddVideo();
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

    public interface OnAddVideoListener {
        void onAddVideo();

        void onFailed(String message);
    }
}

/*
 * Posts a comment on a video, identified by videoId, for the token owner. The request is
 * asynchronous; the ResponseBean success flag chooses onAddVideoComment or onFailed with the
 * server message, and a transport error yields onFailed with Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddVideoComment {
    /**
     * videoId is a long here, while the history save request takes an int.
     */
    public void addVideoComment(String token, long videoId, String content, final OnAddVideoCommentListener listener) {
        OkGo.<String>post("https://api.community.example/api/video/comment/submit")
                .params("token",token)
                .params("videoId",videoId).
                params("content",content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            listener.onAddVideoComment();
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

    public interface OnAddVideoCommentListener {
        void onAddVideoComment();

        void onFailed(String message);
    }
}

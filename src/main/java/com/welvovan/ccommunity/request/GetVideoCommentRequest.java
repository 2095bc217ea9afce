/*
 * Fetches one page of comments for a video and delivers them as a FindCommentListBean.
 * getCommentRequest puts token, page, size and videoId in the query string. The callback returns
 * the deserialized result when the envelope reports success, or the envelope message on rejection.
 * Network or HTTP failures map to Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取视屏评论的Request***/
public class GetVideoCommentRequest {

    public interface OnGetVideocommentRequestListener{
        void onVideoComment(FindCommentListBean findCommentListBean);
        void onFailed(String failedMessage);
    }

    public void getCommentRequest(String token, int page, int size, long videoId, final OnGetVideocommentRequestListener listener) {
        // Nothing here is encoded; the numbers are written in decimal. For example, token t, page
        // 2, size 20 and videoId 7 give ?token=t&page=2&size=20&videoId=7.
        OkGo.<String>get("https://api.mall.example/api/video/comment/list"
                + "?token=" + token
                + "&page=" + page
                + "&size=" + size
                + "&videoId=" + videoId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()) {
                    FindCommentListBean findCommentListBean = JsonUtils.deserialize((JsonUtils.getResponseResult(response.body())), FindCommentListBean.class);
                    listener.onVideoComment(findCommentListBean);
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

package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取问答评论的Request***/
public class GetCommentRequest {

    public interface OnGetcommentRequestListener {
        void onCommentSuccess(FindCommentListBean findCommentListBean);

        void onFailed(String failedMessage);
    }

    public void getCommentRequest(String token, int page, int size, long questionId, final OnGetcommentRequestListener listener) {
        OkGo.<String>get("https://api.mall.example/api/question/comment/list" + "?token=" + token + "&page=" + page + "&size=" + size + "&questionId=" + questionId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            FindCommentListBean findCommentListBean = JsonUtils.deserialize(responseResult, FindCommentListBean.class);
                            listener.onCommentSuccess(findCommentListBean);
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

package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.EvaluateListBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取商品评价列表的Request***/
public class CommentListRequest {

    public interface OnCommentPagesListener {
        void onSuccess(EvaluateListBean evaluateListBean);

        void onFailed(String e);
    }

    public void getCommentList(long productId, long userId, int page, int size, final OnCommentPagesListener listener) {
        OkGo.<String>get("https://api.shop-backend.example/goods/commentList" + "?productId=" + productId + "&userId=" + userId + "&page=" + page + "&size=" + size)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            EvaluateListBean evaluateListBean = JsonUtils.deserialize(responseResult, EvaluateListBean.class);
                            listener.onSuccess(evaluateListBean);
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

package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.FeedbackBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/***获取反馈类型的Request***/
public class FeedBackTypeListRequest {

    public interface OnFeedBackTypesListener {
        void onSuccess(List<FeedbackBean> feedbackTypes);

        void onFailed(String msg);
    }

    public void getFeedbackTypeList(final OnFeedBackTypesListener listener) {
        OkGo.<String>get("https://api.community.example/feedback/typeList")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            ArrayList<FeedbackBean> feedbackTypes = JsonUtils.deserializeToArrayList(responseResult, FeedbackBean.class);
                            listener.onSuccess(feedbackTypes);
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

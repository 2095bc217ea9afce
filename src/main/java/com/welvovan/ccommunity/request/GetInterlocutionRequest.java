package com.welvovan.ccommunity.request;

import android.net.Uri;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.InterlocutionListBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取问答列表的Request***/
public class GetInterlocutionRequest {

    public interface OnGetInterlocutionRequestListener {
        void onInterlocutionSuccess(InterlocutionListBean interlocutionListBean);

        void onFailed(String failedMessage);
    }

    public void getInterlocutionRequest(String token, int page, int size, String type, String category, String search, final OnGetInterlocutionRequestListener listener) {
        OkGo.<String>get("https://api.mall.example/api/question/list" + "?token=" + token + "&page=" + page + "&size=" + size + "&type=" + type + "&category=" + category + "&search=" + Uri.encode(search))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            InterlocutionListBean interlocutionListBean = JsonUtils.deserialize(responseResult, InterlocutionListBean.class);
                            listener.onInterlocutionSuccess(interlocutionListBean);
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

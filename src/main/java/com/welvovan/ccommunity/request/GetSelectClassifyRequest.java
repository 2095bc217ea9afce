/*
 * Loads the resource category list with a GET that has no parameters and delivers it to a listener
 * as an ArrayList of SelectClassifyBean. The callback reads the response envelope first and builds
 * the list only when the envelope reports success. Otherwise it passes on the server message, and
 * a failed request yields Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/***获取分类信息的Request***/
public class GetSelectClassifyRequest {

    public interface OnGetSelectClassifyListener {
        void onSuccess(ArrayList<SelectClassifyBean> selectClassifyList);

        void onFailed(String failedMessage);
    }

    public void getSelectClassify(final OnGetSelectClassifyListener listener) {
        OkGo.<String>get("https://api.mall.example/api/resource/cat/list").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()) {
                    // JsonUtils turns the envelope's result part into the ArrayList handed to the
                    // listener.
                    ArrayList<SelectClassifyBean> selectClassifyList = JsonUtils.deserializeToArrayList(JsonUtils.getResponseResult(response.body()), SelectClassifyBean.class);
                    listener.onSuccess(selectClassifyList);
                } else {
                    listener.onFailed(responseBean.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A transport failure does not pass its response details on; the listener gets the
                // shared Constant.SERVER_NO_RESPONSE text.
                listener.onFailed(Constant.SERVER_NO_RESPONSE);
            }
        });
    }
}

/*
 * Loads the home screen as a list of panels with one GET that has no parameters, and hands an
 * ArrayList of HomePanelBean to the listener. The callback reads the envelope's success flag first
 * and builds the panel list from the result part only on success. Otherwise it reports the server
 * message, and a failed request reports Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.HomePanelBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/***获取首页数据的Request***/
public class HomeRequest {


    /**
     * onSuccess receives the list built from the whole result part; onFailed receives a single
     * message string.
     */
    public interface OnHomeListener {
        void onSuccess(ArrayList<HomePanelBean> panelList);
        void onFailed(String failedMessage);
    }

    public void getHomeData(final OnHomeListener listener) {
        OkGo.<String>get("https://api.mall.example/goods/home").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()) {
                    ArrayList<HomePanelBean> panelList = JsonUtils.deserializeToArrayList(JsonUtils.getResponseResult(response.body()), HomePanelBean.class);
                    listener.onSuccess(panelList);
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

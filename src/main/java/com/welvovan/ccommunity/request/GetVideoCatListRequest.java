/*
 * Loads the video category list and passes it to a listener, using SelectClassifyBean as the
 * element type. getClassify issues a GET with no parameters. Its callback checks the response
 * envelope and converts the result part to a list on success. Otherwise it forwards the server
 * message, or Constant.SERVER_NO_RESPONSE when the request itself fails.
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

/***获取视频分类的 Request***/
public class GetVideoCatListRequest {

    public interface OnGetClassifyListener {
        void onSuccess(ArrayList<SelectClassifyBean> selectClassifyList);

        void onFailed(String failedMessage);
    }

    public void getClassify(final OnGetClassifyListener listener) {
        OkGo.<String>get("https://api.mall.example/api/video/cat/list").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The envelope is checked before the result is touched, so an unsuccessful reply
                // never reaches deserialization.
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()) {
                    ArrayList<SelectClassifyBean> selectClassifyList = JsonUtils.deserializeToArrayList(JsonUtils.getResponseResult(response.body()), SelectClassifyBean.class);
                    listener.onSuccess(selectClassifyList);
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

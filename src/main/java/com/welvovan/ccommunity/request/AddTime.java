/*
 * Fetches the token owner's member info and extracts two fields for the caller: the expireTime
 * string and the certify value as an int. The POST runs asynchronously; a rejected ResponseBean
 * gives onFailed with the server message, and a transport error gives onFailed with
 * Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddTime {
    public void addTime(String token, final OnVipListener listener){
        OkGo.<String>post("https://api.community.example/member/info")
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()){
                            // getResponseResult is called once per field, so the body is parsed
                            // again for each lookup.
                            String time = JsonUtils.getResponseByKey(JsonUtils.getResponseResult(response.body()), "expireTime");
                            // Integer.parseInt throws NumberFormatException if certify is missing
                            // or not a decimal integer string, and no catch here turns that into
                            // onFailed.
                            int certifyStatus = Integer.parseInt(JsonUtils.getResponseByKey(JsonUtils.getResponseResult(response.body()), "certify"));
                            listener.onSuccess(time,certifyStatus);
                        }else {
                            listener.onFailed(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });

    }
    public interface OnVipListener{
        void onSuccess(String time, int certifyStatus);

        void onFailed(String message);
    }
}

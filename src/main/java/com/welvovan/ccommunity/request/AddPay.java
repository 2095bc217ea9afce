/*
 * Starts a VIP payment for the rule chosen by vipId and returns the server's result section as a
 * string. The asynchronous POST routes to onSuccess with that string, to onFailed with the server
 * message on rejection, or to onFailed with Constant.SERVER_NO_RESPONSE on a transport error.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddPay {
    /**
     * vipId is sent under the key "ruleId".
     */
    public void addPay(String token,int vipId,final OnVipListener listener){
        OkGo.<String>post("https://api.community.example/member/vip/pay")
                .params("token", token)
                .params("ruleId", vipId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()){
                            // The result section is passed through undecoded, so the caller works
                            // out its fields.
                            listener.onSuccess(JsonUtils.getResponseResult(response.body()));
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
        void onSuccess(String result);

        void onFailed(String message);
    }
}

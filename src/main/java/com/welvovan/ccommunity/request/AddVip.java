/*
 * Loads the list of VIP rules for the token owner and converts the result section into VipBean
 * objects for the caller. The POST is asynchronous; a rejected ResponseBean gives onFailed with
 * the server message, and a transport error gives onFailed with Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.bean.VipBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class AddVip {
    public void addVip(String token, final OnVipListener listener){
        OkGo.<String>post("https://api.community.example/member/vip/ruleList")
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()){
                            // The body is parsed again to get the result section, which
                            // deserializeToArrayList turns into an ArrayList of VipBean; whatever
                            // it returns for empty data goes to the listener unchanged.
                            ArrayList<VipBean> list = JsonUtils.deserializeToArrayList(JsonUtils.getResponseResult(response.body()), VipBean.class);
                            listener.onSuccess(list);
                        }else {
                            listener.onFailed(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A transport failure yields no list, only the fixed message.
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });
    }

    public interface OnVipListener{
        void onSuccess(ArrayList<VipBean> mList);

        void onFailed(String message);
    }
}

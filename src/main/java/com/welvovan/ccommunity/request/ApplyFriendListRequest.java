/*
 * Retrieves the incoming friend requests for the given token. getApplyFriendList posts the token
 * through OkGo and returns straight away. When the callback fires, a successful envelope's result
 * part is read as an ArrayList of FriendRequestBean and passed to onSuccess. A failed envelope
 * forwards its message, and a failed request forwards Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.FriendRequestBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class ApplyFriendListRequest {

    public interface OnApplyFriendListListener {
        void onSuccess(ArrayList<FriendRequestBean> friendRequestList);

        void onFailed(String msg);
    }

    public void getApplyFriendList(String token, final OnApplyFriendListListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/friend/request/list")
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            // Each element of the result array becomes one FriendRequestBean, and
                            // the list is handed over without filtering or sorting.
                            ArrayList<FriendRequestBean> requestList = JsonUtils.deserializeToArrayList(responseResult, FriendRequestBean.class);
                            listener.onSuccess(requestList);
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

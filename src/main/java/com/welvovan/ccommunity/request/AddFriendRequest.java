/*
 * Asks the server to add the member target as a friend of the token owner. The POST runs
 * asynchronously; a successful ResponseBean gives onSuccess, a rejected one gives onFailed with
 * the server message, and a transport error gives Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddFriendRequest {
    /**
     * target is sent under the key "memberId" as a long.
     */
    public void addFriend(String token, long target, final OnAddFriendListener listener) {
        OkGo.<String>post("https://api.community.example/friend/add")
                .params("token", token)
                .params("memberId", target)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            // No result data is passed back, only that the server reported
                            // success.
                            listener.onSuccess();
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

    public interface OnAddFriendListener {
        void onSuccess();

        void onFailed(String message);
    }
}

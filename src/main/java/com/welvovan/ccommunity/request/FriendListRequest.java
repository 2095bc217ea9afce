package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ContactBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/***获取好友列表的Request***/
public class FriendListRequest {

    public interface OnFriendListListener {
        void onSuccess(ArrayList<ContactBean> friendList);

        void onFailed(String message);
    }

    public void getFriendList(String token, final OnFriendListListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/friend/list")
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            ArrayList<ContactBean> friendList = JsonUtils.deserializeToArrayList(responseResult, ContactBean.class);
                            listener.onSuccess(friendList);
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

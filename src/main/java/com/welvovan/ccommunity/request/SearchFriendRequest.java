package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***根据手机号搜索用户的Request***/
public class SearchFriendRequest {

    public interface OnSearchUserListener {
        void onSuccess(UserBean userBean);

        void onFailed(String message);
    }

    public void searchUserByPhone(String token, String phone, final OnSearchUserListener listener) {
        OkGo.<String>post("https://api.community.example/member/search")
                .params("token", token)
                .params("phone", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            UserBean userBean = JsonUtils.deserialize(responseResult, UserBean.class);
                            listener.onSuccess(userBean);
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

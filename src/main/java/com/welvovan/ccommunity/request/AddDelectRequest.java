/*
 * Asks the server to delete the videos named in one videoIds string, then notifies the caller.
 * Acceptance calls onDelect, rejection calls onFailed with the server message, and a transport
 * error calls onFailed with Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddDelectRequest {
    /**
     * videoIds is passed through untouched, so combining several ids into one string is left to
     * the caller.
     */
    public void addonDelect(String token, String videoIds,  final OnonDelectListener listener) {

        OkGo.<String>post("https://api.community.example/api/video/delete")
                .params("token", token)
                .params("videoIds",videoIds)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            // Success is signalled through onDelect rather than onSuccess, and it
                            // carries no data.
                            listener.onDelect();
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

    public interface OnonDelectListener {
        void onDelect();

        void onFailed(String message);
    }
}

package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ConfigBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取配置信息的Request***/
public class GetConfigRequest {

    public interface OnConfigRequestListener {
        void onConfigSuccess(ConfigBean configBean);

        void onFailed(String failedMessage);
    }

    public void getConfigRequest(final OnConfigRequestListener listener) {
        OkGo.<String>get("https://api.mall.example/config")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            ConfigBean configBean = JsonUtils.deserialize(responseResult, ConfigBean.class);
                            listener.onConfigSuccess(configBean);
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

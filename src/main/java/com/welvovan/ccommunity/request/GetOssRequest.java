package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.OssBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取OSS上传凭证的Request***/
public class GetOssRequest {

    public interface OnOssRequestListener {
        void onOssSuccess(OssBean ossBean);

        void onFailed(String failedMessage);
    }

    public void getOssRequest(String token, int type, final OnOssRequestListener listener) {
        OkGo.<String>post("https://api.mall.example/oss/token")
                .params("token", token)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            OssBean ossBean = JsonUtils.deserialize(responseResult, OssBean.class);
                            listener.onOssSuccess(ossBean);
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

/*
 * Sends the certify call for a certification identified by initSuccessNo, together with the token.
 * startCertify returns immediately, and OkGo delivers the response later. The callback requires
 * both a successful ResponseBean envelope and a CertifyBean whose own isSuccess is true before
 * calling onSuccess with that bean. Every other outcome goes to onFailed with one text.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.CertifyBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CertifyStartRequest {

    public void startCertify(String token, String initSuccessNo, final OnStartCertifyListener
            listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/zhima/certify")
                .params("token", token)
                .params("initSuccessNo", initSuccessNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            CertifyBean certifyBean = JsonUtils.deserialize(responseResult,
                                    CertifyBean.class);
                            // Two independent flags must both be true. For example, an envelope
                            // marked successful whose CertifyBean reports failure still ends in
                            // onFailed with getErrMsg.
                            if (certifyBean.isSuccess()) {
                                listener.onSuccess(certifyBean);
                            } else {
                                listener.onFailed(certifyBean.getErrMsg());
                            }
                        } else {
                            listener.onFailed(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failed requests carry no certification detail, only the fixed
                        // Constant.SERVER_NO_RESPONSE text.
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });
    }

    public interface OnStartCertifyListener {
        void onSuccess(CertifyBean certifyBean);

        void onFailed(String msg);
    }
}

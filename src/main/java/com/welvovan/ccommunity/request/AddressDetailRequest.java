/*
 * Fetches one saved address by id and hands it to a callback. getAddressDetailById posts the token
 * and addressId as form parameters through OkGo and returns at once, because OkGo runs the request
 * asynchronously. The outcome arrives later through OnGetAddressDetailListener. The response body
 * is read twice by JsonUtils: first as a ResponseBean envelope whose isSuccess flag picks the
 * branch, then for its result part, which is mapped to an AddressBean.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddressDetailRequest {

    public void getAddressDetailById(String token, long addressId, final OnGetAddressDetailListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/address")
                .params("token", token)
                .params("addressId", addressId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        // Only a successful envelope has its result part deserialized; otherwise
                        // the server's own message is forwarded to onFailed.
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            AddressBean addressBean = JsonUtils.deserialize(responseResult, AddressBean.class);
                            listener.onSuccess(addressBean);
                        } else {
                            listener.onFailed(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Any request failure reported by OkGo becomes the fixed
                        // Constant.SERVER_NO_RESPONSE text, and nothing from the failed response
                        // reaches the caller.
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });
    }

    public interface OnGetAddressDetailListener {
        void onSuccess(AddressBean addressBean);

        void onFailed(String msg);
    }
}

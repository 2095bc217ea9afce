/*
 * Loads every saved address for the given token. getAddressList posts only the token through OkGo
 * and returns immediately, and the outcome reaches OnGetAddressListListener later from the
 * callback. On a successful envelope the result part is turned into an ArrayList of AddressBean
 * through JsonUtils.deserializeToArrayList. Otherwise the envelope's message is passed on.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.AddressBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class AddressListRequest {

    public void getAddressList(String token, final OnGetAddressListListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/addressList")
                .params("token", token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            // The result part is read as a list of AddressBean rather than as a
                            // single object, and that list is exactly what onSuccess receives.
                            ArrayList<AddressBean> addressList = JsonUtils.deserializeToArrayList(responseResult, AddressBean.class);
                            listener.onSuccess(addressList);
                        } else {
                            listener.onFailed(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Failures reported by OkGo all map to the same
                        // Constant.SERVER_NO_RESPONSE text, so callers cannot tell one kind of
                        // request failure from another here.
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });
    }

    public interface OnGetAddressListListener {
        void onSuccess(ArrayList<AddressBean> addressList);

        void onFailed(String msg);
    }
}

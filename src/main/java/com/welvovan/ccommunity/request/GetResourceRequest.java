/*
 * Fetches one page of the resource list and hands the parsed ResourceListBean to a caller-supplied
 * listener. getResourceRequest builds the query string and OkGo runs the GET asynchronously. The
 * anonymous StringCallback sends a successful envelope to onResourceSuccess, and sends a rejected
 * envelope or a transport error to onFailed.
 */
package com.welvovan.ccommunity.request;

import android.net.Uri;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResourceListBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取资料列表的Request***/
public class GetResourceRequest {

    public interface OnGetresourceRequestListener{
        void onResourceSuccess(ResourceListBean resourceListBean);
        void onFailed(String failedMessage);
    }

    public void getResourceRequest(String token, int page, int size, String category, String search, final OnGetresourceRequestListener listener) {
        // Only search goes through Uri.encode: search "a b" becomes search=a%20b. Token and
        // category are appended exactly as given.
        OkGo.<String>get("https://api.mall.example/api/resource/list" + "?token=" + token + "&page=" + page + "&size=" + size + "&category=" + category + "&search=" + Uri.encode(search)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()) {
                    // The body is parsed twice. The first pass reads the success flag and message,
                    // and the second reads the result part that becomes ResourceListBean.
                    ResourceListBean resourceListBean = JsonUtils.deserialize(JsonUtils.getResponseResult(response.body()), ResourceListBean.class);
                    listener.onResourceSuccess(resourceListBean);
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

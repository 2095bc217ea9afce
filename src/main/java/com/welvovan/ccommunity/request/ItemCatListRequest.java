/*
 * Fetches item categories, either the top level or the children of one parent, and passes them to
 * the listener as ClassificationBean entries. getItemCatList chooses the URL from the id and sends
 * a GET. The callback turns a successful envelope's result into a list or forwards the server
 * message. Request failures report Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import android.text.TextUtils;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ClassificationBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/***根据父分类id获取分类信息的Request***/
public class ItemCatListRequest {


    public interface OnItemCatListListener {
        void onSuccess(ArrayList<ClassificationBean> classificationList);

        void onFailed(String failedMessage);
    }

    public void getItemCatList(String id, final OnItemCatListListener listener) {
        String url;
        // TextUtils.isEmpty is true for both null and "", so either one requests the list without
        // an id. An id such as 12 gives ?id=12, appended without encoding.
        if (!TextUtils.isEmpty(id)) { //传递id以获取对应子分类信息
            url = "https://api.mall.example/item/cat/list" + "?id=" + id;
        } else {
            url = "https://api.mall.example/item/cat/list";
        }
        OkGo.<String>get(url).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()) {
                    ArrayList<ClassificationBean> classificationList = JsonUtils.deserializeToArrayList(JsonUtils.getResponseResult(response.body()), ClassificationBean.class);
                    listener.onSuccess(classificationList);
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

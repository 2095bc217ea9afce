package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.CollectionListBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取我的收藏列表的Request***/
public class CollectionListRequest {

    public interface OnGetCollectionsListener {
        void onSuccess(CollectionListBean collectionListBean);

        void onFailed(String msg);
    }

    public void getCollectionList(String token, int page, int size, long timestamp, final OnGetCollectionsListener listener) {
        OkGo.<String>post("https://api.shop-backend.example/member/collectList")
                .params("token", token)
                .params("page", page)
                .params("size", size)
                .params("timestamp", timestamp)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            CollectionListBean collectionListBean = JsonUtils.deserialize(responseResult, CollectionListBean.class);
                            listener.onSuccess(collectionListBean);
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

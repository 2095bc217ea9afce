package com.welvovan.ccommunity.request;

import android.net.Uri;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.GoodsListBean;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***搜索商品的Request***/
public class SearchGoodsRequest {

    public interface OnSearchGoodsListener {
        void onSuccess(GoodsListBean goodsListBean);

        void onFailed(String e);
    }

    public void searchGoods(String keyword, int page, int size, String sort, int minPrice, int maxPrice, final OnSearchGoodsListener listener) {
        OkGo.<String>get("https://api.shop-backend.example/goods/search" + "?keyword=" + Uri.encode(keyword) + "&page=" + page + "&size=" + size + "&sort=" + sort + "&minPrice=" + minPrice + "&maxPrice=" + maxPrice)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            String responseResult = JsonUtils.getResponseResult(response.body());
                            GoodsListBean goodsListBean = JsonUtils.deserialize(responseResult, GoodsListBean.class);
                            listener.onSuccess(goodsListBean);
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

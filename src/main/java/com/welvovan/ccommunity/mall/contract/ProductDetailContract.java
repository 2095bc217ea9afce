/*
 * Defines four presenter actions on a product: load details, collect it, read whether it is
 * collected, and add a quantity to the cart. Each action has a matching view success callback, and
 * all of them share one onFailed.
 */
package com.welvovan.ccommunity.mall.contract;

import com.welvovan.ccommunity.bean.ProductDetailBean;

public interface ProductDetailContract {
    interface View {
        void getProductDetailSuccess(ProductDetailBean bean);
        void onCollectSuccess();
        void getCollectStatusSuccess(boolean isCollected);
        void addToShoppingCartSuccess();
        void onFailed(String e);
    }

    interface Presenter {
        void getProductDetail(long goodsId);
        void collect(String token, long goodId);
        void getCollectStatus(String token, long goodId);
        void addToShoppingCart(String token, long goodId, int goodNum);

    }

}

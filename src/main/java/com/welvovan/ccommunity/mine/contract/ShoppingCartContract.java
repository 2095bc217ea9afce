/*
 * Cart requests by token, each with a matching callback: list, delete and edit.
 */
package com.welvovan.ccommunity.mine.contract;

import com.welvovan.ccommunity.bean.ShoppingCartBean;

import java.util.ArrayList;

public interface ShoppingCartContract {

    interface View {
        void getCartListSuccess(ArrayList<ShoppingCartBean> result);

        void onFailed(String msg);

        void onDeleteCartSuccess();//删除购物车

        void onEditCartSuccess();//编辑购物车
    }

    interface Presenter {
        void getCartList(String token);//购物车列表

        /**
         * The product ids go as one String, whereas editCart takes a single long id and a count.
         */
        void deleteCart(String token, String productIds);//删除购物车

        void editCart(String token, long productId, int count);//编辑购物车
    }

}

/*
 * Pairs a request for one page of goods in a category, with an ordering string, with success and
 * error callbacks.
 */
package com.welvovan.ccommunity.mall.contract;

import com.welvovan.ccommunity.bean.GoodsListBean;

public interface GoodsListContract {
    interface View {
        void getGoodsListByCidSuccess(GoodsListBean bean);
        void onFailed(String e);
    }

    interface Presenter {
        void getGoodsListByCid(int cid , int pageNum, int pageSize, String orderby);
    }
}

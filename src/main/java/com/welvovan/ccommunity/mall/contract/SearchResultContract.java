/*
 * Pairs a paged keyword search for goods, with an ordering string, with a success callback and an
 * error callback on the view.
 */
package com.welvovan.ccommunity.mall.contract;

import com.welvovan.ccommunity.bean.GoodsListBean;

public interface SearchResultContract {

    interface View {
        void getSearchListSuccess(GoodsListBean bean);
        void onFailed(String e);
    }

    interface Presenter {
        void getSearchList(String searchword , int pageNum, int pageSize, String orderby);
    }

}

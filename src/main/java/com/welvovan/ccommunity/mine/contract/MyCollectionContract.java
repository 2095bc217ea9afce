/*
 * Pairs a paged collection request, sent with token, page, page size and timestamp, with a View
 * callback that gets the list or a failure message.
 */
package com.welvovan.ccommunity.mine.contract;

import com.welvovan.ccommunity.bean.CollectionListBean;

/**
 * desc:我的收藏
 */
public interface MyCollectionContract {

    interface View {
        void getMyCollectionSuccess(CollectionListBean result);//获取我的收藏
        void onFailed(String message);
    }

    interface Presenter {
        void getMyCollection(String token, int page, int pageSize, long timestamp);
    }

}

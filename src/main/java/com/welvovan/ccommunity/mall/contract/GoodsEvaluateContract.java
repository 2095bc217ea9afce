/*
 * Pairs a paged comment-list request on the presenter with a success callback and an error-message
 * callback on the view.
 */
package com.welvovan.ccommunity.mall.contract;

import com.welvovan.ccommunity.bean.EvaluateListBean;

public interface GoodsEvaluateContract {
    interface View {
        void getCommentListSuccess(EvaluateListBean bean);
        void onFailed(String e);
    }

    interface Presenter {
        void getCommentList(long productId, long userId, int pageNum, int pageSize);
    }
}

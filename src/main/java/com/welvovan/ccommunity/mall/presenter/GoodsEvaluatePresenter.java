/*
 * Relays comment-list requests from a view to a request object and reports the outcome back
 * through the view's two callbacks.
 */
package com.welvovan.ccommunity.mall.presenter;

import com.welvovan.ccommunity.bean.EvaluateListBean;
import com.welvovan.ccommunity.mall.contract.GoodsEvaluateContract;
import com.welvovan.ccommunity.request.CommentListRequest;

public class GoodsEvaluatePresenter implements GoodsEvaluateContract.Presenter {

    private GoodsEvaluateContract.View mView;
    private CommentListRequest mCommentListRequest;

    /**
     * One request object is created per presenter and reused by every call; the view is held for
     * the presenter's lifetime.
     */
    public GoodsEvaluatePresenter (GoodsEvaluateContract.View mView) {
        this.mView = mView;
        mCommentListRequest = new CommentListRequest();
    }

    @Override
    public void getCommentList(long productId, long userId, int pageNum, int pageSize) {
        // The arguments pass through unchanged. The anonymous listener maps onSuccess to
        // getCommentListSuccess and onFailed to the view's onFailed, so the view learns the result
        // only through a callback.
        mCommentListRequest.getCommentList(productId, userId, pageNum, pageSize, new CommentListRequest.OnCommentPagesListener() {
            @Override
            public void onSuccess(EvaluateListBean bean) {
                mView.getCommentListSuccess(bean);
            }

            @Override
            public void onFailed(String e) {
                mView.onFailed(e);
            }
        });
    }
}

/*
 * Connects CommentContract's view to two request objects: one fetches a paged comment list and one
 * posts a comment, and each request's listener is relayed to the matching view method. Apart from
 * the view, the presenter only holds the two requests created once in the constructor, which are
 * reused for every call.
 */
package com.welvovan.ccommunity.find.presenter;

import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.find.contract.CommentContract;
import com.welvovan.ccommunity.request.AddFindCommentRequest;
import com.welvovan.ccommunity.request.GetCommentRequest;

public class CommentPresenter implements CommentContract.Presenter {
    private CommentContract.View mView;
    private GetCommentRequest mGetCommentRequest;
    private AddFindCommentRequest mAddFindCommentRequest;

    public CommentPresenter(CommentContract.View view) {
        mView = view;
        mGetCommentRequest=new GetCommentRequest();
        mAddFindCommentRequest=new AddFindCommentRequest();
    }

    @Override
    public void getComment(String token, int page, int pageSize, long id) {
        // The bean goes to onCommentListSuccess unchanged; on failure the view only receives a
        // message string.
        mGetCommentRequest.getCommentRequest(token, page, pageSize, id, new GetCommentRequest.OnGetcommentRequestListener() {
            @Override
            public void onCommentSuccess(FindCommentListBean bean) {
                mView.onCommentListSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void AddComment(String token, long id, String content) {
        // The success callback carries no comment data, so the view can only show the new comment
        // through another getComment call.
        mAddFindCommentRequest.addFindComment(token, id, content, new AddFindCommentRequest.OnAddFindCommentListener() {
            @Override
            public void onSuccess() {
                mView.onSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }


}

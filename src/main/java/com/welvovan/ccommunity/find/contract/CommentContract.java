/*
 * Pairs a paged comment-list fetch and a comment post with their view callbacks; both operations
 * report errors through the shared onFailed.
 */
package com.welvovan.ccommunity.find.contract;

import com.welvovan.ccommunity.bean.FindCommentListBean;

public interface CommentContract {
    interface  View{
        void onCommentListSuccess(FindCommentListBean bean);
        void onSuccess();
        void onFailed(String msg);
    }

    interface  Presenter{
        void getComment(String token,int page,int pageSize,long id);
        void AddComment(String token,long id, String content);
    }
}

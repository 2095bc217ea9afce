package com.welvovan.ccommunity.order.contract;

/**
 * desc:发表评价
 */
public interface EvaluatePublishContract {

    interface View {
        void onFailed(String msg);

        void addCommentSuccess();//发表评价
    }

    interface Presenter {
        void addComment(String token, long orderId, String comments);
    }

}

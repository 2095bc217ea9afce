package com.welvovan.ccommunity.order.presenter;

import com.welvovan.ccommunity.order.contract.EvaluatePublishContract;
import com.welvovan.ccommunity.request.AddCommentRequest;

public class EvaluatePublishPresenter implements EvaluatePublishContract.Presenter {

    private EvaluatePublishContract.View mView;
    private AddCommentRequest mAddCommentRequest;

    public EvaluatePublishPresenter(EvaluatePublishContract.View view) {

        this.mView = view;
        mAddCommentRequest = new AddCommentRequest();

    }

    @Override
    public void addComment(String token, long orderId, String comments) {

        mAddCommentRequest.addComment(token, orderId, comments, new AddCommentRequest.OnAddCommentListener() {
            @Override
            public void onSuccess() {

                mView.addCommentSuccess();

            }

            @Override
            public void onFailed(String message) {

                mView.onFailed(message);

            }
        });

    }

}

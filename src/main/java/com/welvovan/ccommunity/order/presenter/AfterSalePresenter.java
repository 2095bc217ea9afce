package com.welvovan.ccommunity.order.presenter;

import com.welvovan.ccommunity.order.contract.AfterSaleContract;
import com.welvovan.ccommunity.request.AfterSaleOrderRequest;
import com.welvovan.ccommunity.request.UploadImageRequest;

import java.io.File;

public class AfterSalePresenter implements AfterSaleContract.Presenter {

    private AfterSaleContract.View mView;
    private AfterSaleOrderRequest mAfterSaleOrderRequest;
    private UploadImageRequest mUploadImageRequest;

    public AfterSalePresenter(AfterSaleContract.View view) {

        this.mView = view;
        mAfterSaleOrderRequest = new AfterSaleOrderRequest();
        mUploadImageRequest = new UploadImageRequest();

    }

    @Override
    public void uploadImage(File file) {

        mUploadImageRequest.uploadImage(file, new UploadImageRequest.OnUploadImageListener() {
            @Override
            public void onSuccess(String url) {

                mView.uploadImageSuccess(url);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void afterSaleOrder(String token, String orderId, String type, String reason, String alipayAccount, String image) {

        mAfterSaleOrderRequest.aftersaleOrder(token, orderId, type, reason, alipayAccount, image, new AfterSaleOrderRequest.OnAftersaleOrderListener() {
            @Override
            public void onSuccess(String msg) {

                mView.afterSaleOrderSuccess(msg);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}

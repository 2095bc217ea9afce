/*
 * Presenter for the feedback screen. It forwards three calls to three request objects: loading the
 * feedback types, submitting feedback and uploading images. Each result or error message goes back
 * to the view, and every failure goes to the single mView.onFailed callback. Images are uploaded
 * one at a time, and each upload starts only after the previous one succeeds. The returned URLs
 * are collected in mImages, which is handed to the view once the whole batch is done.
 */
package com.welvovan.ccommunity.mine.presenter;

import com.welvovan.ccommunity.bean.FeedbackBean;
import com.welvovan.ccommunity.mine.contract.FeedBackContract;
import com.welvovan.ccommunity.request.AddFeedBackRequest;
import com.welvovan.ccommunity.request.FeedBackTypeListRequest;
import com.welvovan.ccommunity.request.UploadImageRequest;

import java.io.File;
import java.util.List;

public class FeedBackPresenter implements FeedBackContract.Presenter {

    private FeedBackContract.View mView;
    private FeedBackTypeListRequest mGetFeedBackTypesRequest;
    private AddFeedBackRequest mAddFeedbackRequest;
    private UploadImageRequest mUploadImageRequest;
    /**
     * Collects the URLs of the current upload batch. uploadImages resets it and each successful
     * upload appends to it.
     */
    private String mImages;

    public FeedBackPresenter(FeedBackContract.View view) {

        this.mView = view;
        mGetFeedBackTypesRequest = new FeedBackTypeListRequest();
        mAddFeedbackRequest = new AddFeedBackRequest();
        mUploadImageRequest = new UploadImageRequest();

    }

    @Override
    public void getFeedBackTypes() {

        mGetFeedBackTypesRequest.getFeedbackTypeList(new FeedBackTypeListRequest.OnFeedBackTypesListener() {
            @Override
            public void onSuccess(List<FeedbackBean> feedbackBeans) {

                mView.getFeedBackTypes(feedbackBeans);

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void addFeedBack(String token, int type, String content, String images) {

        mAddFeedbackRequest.addFeedBack(token, type, content, images, new AddFeedBackRequest.OnAddFeedBackListener() {
            @Override
            public void onSuccess() {

                mView.addFeedBackSuccess();

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

    @Override
    public void uploadImages(final List<File> images) {

        // Clears any URLs left from an earlier batch, because the field is shared across calls.
        mImages = "";

        // Starts with the last file. count is the number of files still to upload, so the index
        // read is count - 1, which means the list must not be empty.
        uploadSingleImage(images, images.size());

    }

    private void uploadSingleImage(final List<File> images, final int count) {

        mUploadImageRequest.uploadImage(images.get(count - 1), new UploadImageRequest.OnUploadImageListener() {
            @Override
            public void onSuccess(String url) {

                // Each URL is followed by a comma. For files [a, b, c] the uploads run c, b, a and
                // the result is "urlC,urlB,urlA,", with a trailing comma.
                mImages = mImages + url + ",";

                if (count - 1 > 0) {

                    // Recursing from inside the success callback keeps the uploads strictly in
                    // sequence. If any upload fails the chain stops, and uploadImagesSuccess is
                    // never called.
                    uploadSingleImage(images, count - 1);

                } else {

                    mView.uploadImagesSuccess(mImages);

                }

            }

            @Override
            public void onFailed(String msg) {

                mView.onFailed(msg);

            }
        });

    }

}

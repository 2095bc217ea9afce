/*
 * Drives InterlocutionContract's view, forwarding each request listener's result to a view
 * callback. Image upload is the one path that keeps state: uploadImages clears mImages and starts
 * uploadSingleImage. That method uploads one file, appends its URL and then calls itself for the
 * next file from inside the success callback, so the view gets the joined string only after the
 * last file succeeds.
 */
package com.welvovan.ccommunity.find.presenter;

import com.welvovan.ccommunity.bean.InterlocutionListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.find.contract.InterlocutionContract;
import com.welvovan.ccommunity.request.AddQuizRequest;
import com.welvovan.ccommunity.request.GetClassifyRequest;
import com.welvovan.ccommunity.request.GetInterlocutionRequest;
import com.welvovan.ccommunity.request.UploadImageRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InterlocutionPresenter implements InterlocutionContract.Presenter {
    private InterlocutionContract.View mView;
    private GetClassifyRequest mGetClassifyRequest;
    private UploadImageRequest mUploadImageRequest;
    /**
     * URLs of the current batch, each followed by a comma; only uploadImages resets it.
     */
    private String mImages;
    private AddQuizRequest mAddQuizRequest;
    private GetInterlocutionRequest mGetInterlocutionRequest;

    public InterlocutionPresenter(InterlocutionContract.View view) {
        mView = view;
        mGetClassifyRequest=new GetClassifyRequest();
        mUploadImageRequest=new UploadImageRequest();
        mAddQuizRequest=new AddQuizRequest();
        mGetInterlocutionRequest=new GetInterlocutionRequest();
    }

    @Override
    public void getInterlocution(String token, int page, int pageSize, String type, String category, String search) {
        // The fetched list is reported through addInterlocutionSuccess, and the three filter
        // strings are passed on exactly as given.
        mGetInterlocutionRequest.getInterlocutionRequest(token, page, pageSize, type, category, search, new GetInterlocutionRequest.OnGetInterlocutionRequestListener() {
            @Override
            public void onInterlocutionSuccess(InterlocutionListBean bean) {
                mView.addInterlocutionSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void addQuiz(String token, int classificationId, String title, String content, String images) {
        mAddQuizRequest.addQuizRequest(token, classificationId, title, content, images, new AddQuizRequest.OnAddQuizRequestListener() {
            @Override
            public void onQuizSuccess() {
                mView.addQuizSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void getClassify() {
        mGetClassifyRequest.getClassify(new GetClassifyRequest.OnGetClassifyListener() {
            @Override
            public void onSuccess(ArrayList<SelectClassifyBean> classifyList) {
                mView.onClassifySuccess(classifyList);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void uploadImages(List<File> files) {
        //递归上传
        mImages = "";
        // files must be non-empty: count starts at files.size(), and with zero the first call
        // would read files.get(0).
        uploadSingleImage(files, files.size());

    }

    private void uploadSingleImage(final List<File> files, final int count) {
        // count is the number of files still to upload, so files.size() - count is the next index;
        // with three files the index goes 0, 1, 2 as count falls 3, 2, 1.
        mUploadImageRequest.uploadImage(files.get(files.size() - count), new UploadImageRequest.OnUploadImageListener() {
            @Override
            public void onSuccess(String url) {
                // For URLs u1, u2 and u3 the result is "u1,u2,u3," with the trailing comma kept.
                mImages += url + ",";
                int mCount = count - 1;
                if (mCount > 0) {
                    // The next upload starts only after this one succeeds, so files go one at a
                    // time in list order.
                    uploadSingleImage(files, mCount);
                } else {
                    mView.uploadImagesSuccess(mImages);
                }

            }

            @Override
            public void onFailed(String msg) {
                // A failure ends the chain: the remaining files are skipped, uploadImagesSuccess
                // is never called, and mImages keeps the URLs gathered so far until the next
                // uploadImages.
                mView.onFailed(msg);
            }
        });
    }
}

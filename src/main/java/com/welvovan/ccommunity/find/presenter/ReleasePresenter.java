/*
 * Drives ReleaseContract's view: resource lists, categories from GetSelectClassifyRequest and
 * posting a release are one-shot calls whose listeners forward to the view. uploadImages uploads a
 * list of files one after another by calling uploadSingleImage again from each success callback.
 * URLs are gathered in mImages, and the view gets them only once every file has succeeded, ready
 * to pass to addRelease as images.
 */
package com.welvovan.ccommunity.find.presenter;

import com.welvovan.ccommunity.bean.ResourceListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.find.contract.ReleaseContract;
import com.welvovan.ccommunity.request.AddReleaseRequest;
import com.welvovan.ccommunity.request.GetResourceRequest;
import com.welvovan.ccommunity.request.GetSelectClassifyRequest;
import com.welvovan.ccommunity.request.UploadImageRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReleasePresenter implements ReleaseContract.Presenter {
    private ReleaseContract.View mView;
    private GetSelectClassifyRequest mGetSelectClassifyRequest;
    private UploadImageRequest mUploadImageRequest;
    /**
     * Comma-terminated URLs of the batch in progress; it is cleared only at the start of
     * uploadImages.
     */
    private String mImages;
    private AddReleaseRequest mAddReleaseRequest;
    private GetResourceRequest mGetResourceRequest;

    public ReleasePresenter(ReleaseContract.View view) {
        mView =view;
        mGetSelectClassifyRequest=new GetSelectClassifyRequest();
        mUploadImageRequest=new UploadImageRequest();
        mAddReleaseRequest=new AddReleaseRequest();
        mGetResourceRequest=new GetResourceRequest();
    }

    @Override
    public void getResource(String token, int page, int pageSize, String category, String search) {
        // Paging and the category and search filters go to the request unchanged, and the bean
        // goes to onResourceSuccess unchanged.
        mGetResourceRequest.getResourceRequest(token, page, pageSize, category, search, new GetResourceRequest.OnGetresourceRequestListener() {
            @Override
            public void onResourceSuccess(ResourceListBean bean) {
                mView.onResourceSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void getselectclassify() {
        // The list of categories reaches the view through onSuccess, the only success callback
        // here that has no more specific name.
        mGetSelectClassifyRequest.getSelectClassify(new GetSelectClassifyRequest.OnGetSelectClassifyListener() {
            @Override
            public void onSuccess(ArrayList<SelectClassifyBean> classifyList) {
                mView.onSuccess(classifyList);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void addRelease(String token, int classificationId, String content, String images) {
        // The images string is sent as given; the string built by uploadImages ends in a comma,
        // and it is not trimmed here.
        mAddReleaseRequest.addReleaseRequest(token, classificationId, content, images, new AddReleaseRequest.OnAddReleaseRequestListener() {
            @Override
            public void onReleaseSuccess() {
                mView.addReleaseSuccess();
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
        // Needs at least one file: with an empty list the first lookup is files.get(0) on an empty
        // list.
        uploadSingleImage(files, files.size());
    }

    private void uploadSingleImage(final List<File> files, final int count) {
        // files.size() - count turns the countdown into an index: two files give index 0 with
        // count 2, then index 1 with count 1.
        mUploadImageRequest.uploadImage(files.get(files.size() - count), new UploadImageRequest.OnUploadImageListener() {
            @Override
            public void onSuccess(String url) {
                // Two URLs a and b build "a,b," in upload order.
                mImages += url + ",";
                int mCount = count - 1;
                if (mCount > 0) {
                    // Each upload starts only after the previous one succeeded, so at most one
                    // upload from a batch runs at a time.
                    uploadSingleImage(files, mCount);
                } else {
                    mView.uploadImagesSuccess(mImages);
                }

            }

            @Override
            public void onFailed(String msg) {
                // Failure stops the chain at the failing file; later files are not tried, and
                // uploadImagesSuccess is not reached for this batch.
                mView.onFailed(msg);
            }
        });
    }
}

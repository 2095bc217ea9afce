/*
 * Connects OssContract's view to three request objects made in the constructor: one fetches an
 * OssBean by token and type, one fetches a ConfigBean, and one uploads a single file. Each call
 * passes an anonymous listener that forwards the result or the failure message straight to the
 * view. No state is kept between calls.
 */
package com.welvovan.ccommunity.find.presenter;

import com.welvovan.ccommunity.bean.ConfigBean;
import com.welvovan.ccommunity.bean.OssBean;
import com.welvovan.ccommunity.find.contract.OssContract;
import com.welvovan.ccommunity.request.GetConfigRequest;
import com.welvovan.ccommunity.request.GetOssRequest;
import com.welvovan.ccommunity.request.UploadImageRequest;

import java.io.File;

public class OssPresenter implements OssContract.Presenter {
    private OssContract.View mView;
    private GetOssRequest mGetOssRequest;
    private UploadImageRequest mUploadRequest;
    private GetConfigRequest mGetConfigRequest;

    public OssPresenter(OssContract.View view) {
        mView = view;
        mGetOssRequest = new GetOssRequest();
        mUploadRequest = new UploadImageRequest();
        mGetConfigRequest = new GetConfigRequest();
    }

    @Override
    public void getOss(String token, int type) {
        // type is passed through untouched, so GetOssRequest alone decides how it is used.
        mGetOssRequest.getOssRequest(token, type, new GetOssRequest.OnOssRequestListener() {
            @Override
            public void onOssSuccess(OssBean bean) {
                mView.onOssSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void getConfig() {
        // Takes no token, unlike getOss, and the ConfigBean is handed to the view as received.
        mGetConfigRequest.getConfigRequest(new GetConfigRequest.OnConfigRequestListener() {
            @Override
            public void onConfigSuccess(ConfigBean bean) {
                mView.onConfigSuccess(bean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }

    @Override
    public void uploadImages(File file) {
        // Unlike the list uploads in the other presenters, this handles one file and passes its
        // URL to Success on its own, with no comma and no accumulation.
        mUploadRequest.uploadImage(file, new UploadImageRequest.OnUploadImageListener() {
            @Override
            public void onSuccess(String url) {
                mView.Success(url);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });
    }
}

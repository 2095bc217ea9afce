/*
 * Pairs three requests with view callbacks: an OssBean fetched by token and integer type, a
 * ConfigBean, and a one-file upload whose URL arrives through Success; every failure goes to
 * onFailed.
 */
package com.welvovan.ccommunity.find.contract;

import com.welvovan.ccommunity.bean.ConfigBean;
import com.welvovan.ccommunity.bean.OssBean;

import java.io.File;

public interface OssContract {
    interface View {
        void onOssSuccess(OssBean bean);
        void onFailed(String msg);
        void Success(String url);
        void onConfigSuccess(ConfigBean bean);
    }

    interface  Presenter{
        void getOss(String token, int type);
        void getConfig();
        void uploadImages(File file);

    }
}

/*
 * Declares paging resource lists filtered by category and search text, loading categories, posting
 * content with images, and uploading several files. Category results arrive in the generically
 * named onSuccess, while failures of every operation share onFailed.
 */
package com.welvovan.ccommunity.find.contract;

import com.welvovan.ccommunity.bean.ResourceListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface ReleaseContract {
    interface View{
        void onSuccess(ArrayList<SelectClassifyBean> classifyList);
        void onFailed(String msg);
        void addReleaseSuccess();
        void uploadImagesSuccess(String images);
        void onResourceSuccess(ResourceListBean bean);
    }

    interface Presenter{
        void getResource(String token,int page,int pageSize,String category,String search);
        void getselectclassify();
        void addRelease(String token, int classificationId, String content, String images);
        void uploadImages(List<File> files);
    }
}

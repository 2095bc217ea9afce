/*
 * Declares listing entries paged and filtered by type, category and search text, posting a quiz,
 * loading categories and uploading several image files for one view. uploadImagesSuccess returns
 * all uploaded URLs joined into a single string.
 */
package com.welvovan.ccommunity.find.contract;

import com.welvovan.ccommunity.bean.InterlocutionListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public interface InterlocutionContract {
    interface View {
        void addInterlocutionSuccess(InterlocutionListBean bean);
        void addQuizSuccess();
        void onClassifySuccess(ArrayList<SelectClassifyBean> classifyList);
        void onFailed(String msg);
        void uploadImagesSuccess(String images);
    }

    interface  Presenter{
        void getInterlocution(String token,int page,int pageSize,String type,String category,String search);
        void addQuiz(String token, int classificationId, String title, String content, String images);
        void getClassify();
        void uploadImages(List<File> files);
    }
}

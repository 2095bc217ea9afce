/*
 * Pairs feedback requests with their results. A Presenter fetches feedback types, uploads image
 * files and submits feedback, and each outcome, or a failure message, goes to the View.
 */
package com.welvovan.ccommunity.mine.contract;

import com.welvovan.ccommunity.bean.FeedbackBean;

import java.io.File;
import java.util.List;

/**
 * desc:意见反馈
 */
public interface FeedBackContract {

    interface View {
        void getFeedBackTypes(List<FeedbackBean> result);//获取意见反馈类别

        void onFailed(String msg);

        /**
         * The images come back as one String, the same type addFeedBack takes for its images
         * argument.
         */
        void uploadImagesSuccess(String images);

        void addFeedBackSuccess();//意见反馈
    }

    interface Presenter {
        void getFeedBackTypes();

        void uploadImages(List<File> files);

        void addFeedBack(String token, int type, String content, String images);
    }

}

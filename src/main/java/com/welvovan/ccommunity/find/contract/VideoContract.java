/*
 * Declares video browsing and publishing: categories, paged and filtered lists, detail, paged
 * comments, posting comments, adding a video and recording history. Each getter has a matching
 * View callback, but addHistory has none.
 */
package com.welvovan.ccommunity.find.contract;

import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.bean.VideoDetailBean;
import com.welvovan.ccommunity.bean.VideoListBean;

import java.util.ArrayList;

public interface VideoContract {
    interface View {
        void onFailed(String msg);

        void onClassifySuccess(ArrayList<SelectClassifyBean> classifyList);

        void onVideoList(VideoListBean bean);

        void onVideoDetail(VideoDetailBean bean);

        void onVideoComment(FindCommentListBean bean);

        void onAddVideoComment();

        void onAddVideo();
    }

    interface Presenter {
        void getClassify();
        void getVideoList(String token,int page,int pageSize,String category,String type,String search);
        void getVideoDetail(String token,int videoId);
        void getVideoComment(String token, int videoId, int page, int pageSize);
        void addComment(String token,int id,String content);
        /**
         * Takes the whole video record in one call; price is a double and feeType an int, both
         * passed through by the presenter unchanged.
         */
        void addVideo(String token,String title,String duration,String description,int classifyId,String image,String video,double price,int feeType);
        void addHistory(String token,int videoId);
    }
}

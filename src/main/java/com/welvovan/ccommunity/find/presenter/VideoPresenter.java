/*
 * Serves VideoContract's view through seven request objects, one per operation, all built in the
 * constructor. Every method except addHistory gives its request an anonymous listener and forwards
 * the result bean, a data-free success or a failure message to the matching view callback. Each
 * path reports errors only through onFailed, so the message alone does not name the operation that
 * failed.
 */
package com.welvovan.ccommunity.find.presenter;

import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.bean.SelectClassifyBean;
import com.welvovan.ccommunity.bean.VideoDetailBean;
import com.welvovan.ccommunity.bean.VideoListBean;
import com.welvovan.ccommunity.find.contract.VideoContract;
import com.welvovan.ccommunity.request.AddHistoryVideoRequest;
import com.welvovan.ccommunity.request.AddVideo;
import com.welvovan.ccommunity.request.AddVideoComment;
import com.welvovan.ccommunity.request.GetVideoCatListRequest;
import com.welvovan.ccommunity.request.GetVideoCommentRequest;
import com.welvovan.ccommunity.request.GetVideoDetailRequest;
import com.welvovan.ccommunity.request.GetVideoListRequest;

import java.util.ArrayList;

public class VideoPresenter implements VideoContract.Presenter {
    private VideoContract.View mView;
    private GetVideoCatListRequest mGetVideoCatListRequest;
    private GetVideoListRequest mGetVideoListRequest;
    private GetVideoDetailRequest mGetVideoDetailRequest;
    private GetVideoCommentRequest mGetVideoCommentRequest;
    private AddVideoComment mAddVideoComment;
    private AddVideo mAddVideo;
    private AddHistoryVideoRequest mAddHistoryVideoRequest;

    public VideoPresenter(VideoContract.View view) {
        mView = view;
        mGetVideoCatListRequest = new GetVideoCatListRequest();
        mGetVideoListRequest = new GetVideoListRequest();
        mGetVideoDetailRequest = new GetVideoDetailRequest();
        mGetVideoCommentRequest = new GetVideoCommentRequest();
        mAddVideoComment = new AddVideoComment();
        mAddVideo = new AddVideo();
        mAddHistoryVideoRequest=new AddHistoryVideoRequest();
    }

    @Override
    public void getClassify() {
        // Categories come from GetVideoCatListRequest rather than the classify requests the other
        // presenters use, and reach the view through onClassifySuccess.
        mGetVideoCatListRequest.getClassify(new GetVideoCatListRequest.OnGetClassifyListener() {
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
    public void getVideoList(String token, int page, int pageSize, String category, String type, String search) {
        // The request takes category before type, the same order as this method, so callers must
        // keep the two strings in that order.
        mGetVideoListRequest.getVideoList(token, page, pageSize, category, type, search, new GetVideoListRequest.OnGetVideoListListener() {
            @Override
            public void onSuccess(VideoListBean bean) {
                mView.onVideoList(bean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });

    }

    @Override
    public void getVideoDetail(String token, int videoId) {
        // videoId is an int here, while CommentPresenter works with long ids.
        mGetVideoDetailRequest.getVideoDetail(token, videoId, new GetVideoDetailRequest.OnGetVideoDetailListener() {
            @Override
            public void onSuccess(VideoDetailBean bean) {
                mView.onVideoDetail(bean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });

    }

    @Override
    public void getVideoComment(String token, int videoId, int page, int pageSize) {
        // The request takes page and pageSize before videoId, so the arguments are reordered:
        // getVideoComment(t, 42, 1, 20) becomes getCommentRequest(t, 1, 20, 42).
        mGetVideoCommentRequest.getCommentRequest(token, page, pageSize, videoId, new GetVideoCommentRequest.OnGetVideocommentRequestListener() {
            @Override
            public void onVideoComment(FindCommentListBean bean) {
                mView.onVideoComment(bean);
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });


    }

    @Override
    public void addComment(String token, int id, String content) {
        // Success carries no data, so showing the new comment takes another getVideoComment call.
        mAddVideoComment.addVideoComment(token, id, content, new AddVideoComment.OnAddVideoCommentListener() {
            @Override
            public void onAddVideoComment() {
                mView.onAddVideoComment();
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });

    }

    @Override
    public void addVideo(String token, String title, String duration, String description, int classifyId, String image, String video, double price, int feeType) {
        // All nine fields go to AddVideo in the order they are declared, numeric price and feeType
        // included; nothing is checked or converted here.
        mAddVideo.addVideo(token, title, duration, description, classifyId, image, video, price, feeType, new AddVideo.OnAddVideoListener() {
            @Override
            public void onAddVideo() {
                mView.onAddVideo();
            }

            @Override
            public void onFailed(String msg) {
                mView.onFailed(msg);
            }
        });

    }

    @Override
    public void addHistory(String token, int videoId) {
        // Both listener methods have empty bodies, so recording history causes no view callback on
        // success or on failure.
        mAddHistoryVideoRequest.addonHistoryVideo(token, videoId, new AddHistoryVideoRequest.OnonHistoryVideoListener() {
            @Override
            public void onHistoryVideo() {

            }

            @Override
            public void onFailed(String msg) {

            }
        });

    }
}

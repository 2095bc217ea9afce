/*
 * Fetches a filtered, sorted page of videos and delivers it as a VideoListBean. getVideoList
 * builds the query from paging, category, sort type, keyword and token. The callback inspects the
 * response envelope and either deserializes its result or forwards the failure message. Request
 * errors become Constant.SERVER_NO_RESPONSE.
 */
package com.welvovan.ccommunity.request;

import android.net.Uri;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.bean.VideoListBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/***获取视频列表的 Request***/
public class GetVideoListRequest {

    public interface OnGetVideoListListener{
        void onSuccess(VideoListBean videoListBean);
        void onFailed(String failedMessage);
    }

    /**
     *
     * @param token 验证信息
     * @param page 当前页
     * @param size 页大小
     * @param category 分类Id
     * @param type 排序分类
     * @param search 关键字
     * @param listener 结果回调
     */
    public void getVideoList(String token,int page,int size,String category,String type,String search,final OnGetVideoListListener listener){
        // Only search is percent-encoded; category, type and token are appended raw. For example,
        // page 1, size 10, category 3, type hot, search "cat video" and token t give
        // ?page=1&size=10&category=3&type=hot&search=cat%20video&token=t.
        OkGo.<String>get("https://api.mall.example/api/video/list"  + "?page=" + page + "&size=" + size + "&category=" + category + "&type=" + type + "&search=" + Uri.encode(search)
                + "&token=" + token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        // Deserialization runs only after the success flag is confirmed, so a
                        // rejected reply is never mapped onto VideoListBean.
                        if (responseBean.isSuccess()){
                            VideoListBean videoListBean = JsonUtils.deserialize(JsonUtils.getResponseResult(response.body()), VideoListBean.class);
                            listener.onSuccess(videoListBean);
                        }else {
                            listener.onFailed(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });
    }
}

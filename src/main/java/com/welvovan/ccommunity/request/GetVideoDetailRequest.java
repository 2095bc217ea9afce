/*
 * Retrieves the detail record of one video for a given token and passes a VideoDetailBean to the
 * listener. The callback writes the raw body to the debug log under the tag api, then parses the
 * envelope. It deserializes the result only when the envelope reports success. Otherwise the
 * listener receives the server message, or Constant.SERVER_NO_RESPONSE if the request failed.
 */
package com.welvovan.ccommunity.request;

import android.util.Log;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.bean.VideoDetailBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 获取视频详情
 */
public class GetVideoDetailRequest {
    public interface OnGetVideoDetailListener{
        void onSuccess(VideoDetailBean videoDetailBean);
        void onFailed(String failedMessage);
    }
    /**
     * videoId is an int here, while the comment request takes a long videoId. Ids above
     * Integer.MAX_VALUE therefore cannot be passed to this method.
     */
    public void getVideoDetail(String token, int videoId, final OnGetVideoDetailListener listener){

        OkGo.<String>get("https://api.mall.example/api/video/detail" + "?token=" + token + "&videoId=" + videoId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("api",response.body());
                ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                if (responseBean.isSuccess()){
                    VideoDetailBean videoDetailBean = JsonUtils.deserialize(JsonUtils.getResponseResult(response.body()),VideoDetailBean.class);
                    listener.onSuccess(videoDetailBean);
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

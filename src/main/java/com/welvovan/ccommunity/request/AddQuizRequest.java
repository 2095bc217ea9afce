/*
 * Submits a question with category, title, body text and image string for the token owner. The
 * request is asynchronous; onQuizSuccess fires when the ResponseBean reports success, onFailed
 * with the server message when it does not, and onFailed with Constant.SERVER_NO_RESPONSE on a
 * transport error.
 */
package com.welvovan.ccommunity.request;

import com.welvovan.ccommunity.base.Constant;
import com.welvovan.ccommunity.bean.ResponseBean;
import com.welvovan.ccommunity.util.JsonUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AddQuizRequest {
    /**
     * All fields are sent exactly as given; image is one string, and empty title or content is not
     * rejected here.
     */
    public void addQuizRequest(String token, int category, String title,
                                      String content, String image, final OnAddQuizRequestListener listener) {
        OkGo.<String>post("https://api.community.example/api/question/submit")
                .params("token", token)
                .params("category", category)
                .params("title", title)
                .params("content", content)
                .params("image", image)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResponseBean responseBean = JsonUtils.getResponseData(response.body());
                        if (responseBean.isSuccess()) {
                            // Success carries no data, only confirmation that the server accepted
                            // the question.
                            listener.onQuizSuccess();
                        } else {
                            listener.onFailed(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        listener.onFailed(Constant.SERVER_NO_RESPONSE);
                    }
                });

    }

    public interface OnAddQuizRequestListener {
        void onQuizSuccess();

        void onFailed(String message);
    }
}

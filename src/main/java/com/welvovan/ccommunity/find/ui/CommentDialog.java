package com.welvovan.ccommunity.find.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.bean.FindCommentListBean;
import com.welvovan.ccommunity.find.contract.CommentContract;
import com.welvovan.ccommunity.find.presenter.CommentPresenter;
import com.welvovan.ccommunity.util.ToastUtil;
import com.welvovan.ccommunity.util.UserHelper;

/**
 * 回答问题对话框
 */
public class CommentDialog extends Dialog implements CommentContract.View {

    private EditText mEtContent;
    private CommentPresenter mPresenter;
    private CommentClickListener mListener;
    private int mQuestionId;

    public CommentDialog(Context context, int questionId) {
        super(context);
        mQuestionId = questionId;
        mPresenter = new CommentPresenter(this);
        setContentView(R.layout.dialog_comment);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mEtContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mEtContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(getContext(), "请输入回答内容");
                    return;
                }
                mPresenter.AddComment(UserHelper.getToken(getContext()), mQuestionId, content);
            }
        });
    }

    public void CommentClickListener(CommentClickListener listener) {
        mListener = listener;
    }

    public interface CommentClickListener {
        void onItemClick();
    }

    // CommentContract.View：
    @Override
    public void onCommentListSuccess(FindCommentListBean bean) {
        // 回答列表由 CommentFragment 加载
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(getContext(), "回答成功");
        mEtContent.setText("");
        dismiss();
        if (mListener != null) {
            mListener.onItemClick();
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }
}

package com.welvovan.ccommunity.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {
    private TextView mTvMessage;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        mTvMessage = new TextView(context);
        mTvMessage.setText("加载中...");
        layout.addView(mTvMessage);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    public void setData(String message) {
        mTvMessage.setText(message);
    }
}

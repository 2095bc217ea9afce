package com.welvovan.ccommunity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvovan.ccommunity.R;

/**
 * 标题栏：左边返回，中间标题，右边文字
 */
public class TitleBarLayout extends RelativeLayout {
    private TextView mTvLeft;
    private TextView mTvTitle;
    private TextView mTvRight;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        mTvLeft = new TextView(context);
        mTvLeft.setText("返回");
        mTvLeft.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
        mTvLeft.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvLeft.setGravity(Gravity.CENTER_VERTICAL);
        mTvLeft.setPadding(padding, 0, padding, 0);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(mTvLeft, leftParams);
        // 没有设置左边点击时默认关闭当前页面
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTvTitle, titleParams);

        mTvRight = new TextView(context);
        mTvRight.setTextColor(ContextCompat.getColor(context, R.color.black_333333));
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvRight.setGravity(Gravity.CENTER_VERTICAL);
        mTvRight.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mTvRight, rightParams);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
            mTvTitle.setText(a.getString(R.styleable.TitleBarLayout_titleText));
            mTvRight.setText(a.getString(R.styleable.TitleBarLayout_rightText));
            a.recycle();
        }
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        mTvLeft.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    public void setTitleTxt(String title) {
        mTvTitle.setText(title);
    }

    public void setRightTextString(String text) {
        mTvRight.setText(text);
    }
}

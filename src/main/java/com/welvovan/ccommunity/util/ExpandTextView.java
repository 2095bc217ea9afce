package com.welvovan.ccommunity.util;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 长文字折叠成几行，配合外面的"全文"/"收起"按钮展开、收起
 */
public class ExpandTextView extends AppCompatTextView {
    private static final int MAX_LINE = 3;
    private static final int STATE_LOSS = 0;
    private static final int STATE_EXPAND = 1;
    private static final int STATE_COLLAPSE = 2;

    private Callback mCallback;
    private boolean mExpanded;
    private int mState = -1;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setText(CharSequence text, boolean expanded, Callback callback) {
        mExpanded = expanded;
        mCallback = callback;
        mState = -1;
        setText(text);
    }

    public void setChanged(boolean expanded) {
        mExpanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (width > 0 && getText() != null) {
            StaticLayout layout = new StaticLayout(getText(), getPaint(), width,
                    Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(), getLineSpacingExtra(), false);
            int state;
            if (layout.getLineCount() <= MAX_LINE) {
                state = STATE_LOSS;
                applyMaxLines(Integer.MAX_VALUE);
            } else if (mExpanded) {
                state = STATE_EXPAND;
                applyMaxLines(Integer.MAX_VALUE);
            } else {
                state = STATE_COLLAPSE;
                applyMaxLines(MAX_LINE);
            }
            if (state != mState) {
                mState = state;
                if (mCallback != null) {
                    if (state == STATE_LOSS) {
                        mCallback.onLoss();
                    } else if (state == STATE_EXPAND) {
                        mCallback.onExpand();
                    } else {
                        mCallback.onCollapse();
                    }
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void applyMaxLines(int maxLines) {
        if (getMaxLines() != maxLines) {
            setMaxLines(maxLines);
        }
    }

    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }
}

// Replacement for CanRefresh (com.canyinghao.canrefresh): only the members this app calls.
// Pull the content down (when it is at its top) past the header height and let go: onRefresh();
// the content stays down with "正在刷新..." until refreshComplete().
package com.canyinghao.canrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CanRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private final TextView mHeader;
    private final int mHeaderHeight;
    private final int mTouchSlop;
    private OnRefreshListener mOnRefreshListener;
    private boolean mRefreshEnabled = true;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private int mOffset;

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        mHeader = new TextView(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeader.setText("下拉刷新");
        addView(mHeader, new LayoutParams(LayoutParams.MATCH_PARENT, mHeaderHeight, Gravity.TOP));
        mHeader.setTranslationY(-mHeaderHeight);
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void refreshComplete() {
        mRefreshing = false;
        mHeader.setText("下拉刷新");
        setOffset(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            mDragging = canStartDrag(ev.getY() - mDownY);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = canStartDrag(ev.getY() - mDownY);
                }
                if (mDragging) {
                    setOffset(Math.max(0, (int) ((ev.getY() - mDownY) / 2)));
                    mHeader.setText(mOffset >= mHeaderHeight ? "释放刷新" : "下拉刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean canStartDrag(float dy) {
        return mRefreshEnabled && !mRefreshing && dy > mTouchSlop && !contentCanScrollUp();
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private void release() {
        if (mOffset >= mHeaderHeight && mOnRefreshListener != null) {
            mRefreshing = true;
            mHeader.setText("正在刷新...");
            setOffset(mHeaderHeight);
            mOnRefreshListener.onRefresh();
        } else {
            setOffset(0);
        }
    }

    /** moves the content down by offset, the header into the gap above it */
    private void setOffset(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader) {
                child.setTranslationY(offset);
            }
        }
        mHeader.setTranslationY(offset - mHeaderHeight);
    }
}

// Replacement for RefreshLoadMoreLayout 2.x (com.qbw.customview): only the members this app calls.
// Holds one content view. Pull it down at its top past the header height: onRefresh(); pull it up at its
// bottom past the footer height: onLoadMore() (not when stopRefresh(.., true) said there is no more data).
package com.qbw.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RefreshLoadMoreLayout extends FrameLayout {

    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }

    public static class Config {
        private final CallBack mCallBack;
        private boolean mCanRefresh = true;
        private boolean mCanLoadMore = true;

        public Config(CallBack callBack) {
            mCallBack = callBack;
        }

        public Config canRefresh(boolean canRefresh) {
            mCanRefresh = canRefresh;
            return this;
        }

        public Config canLoadMore(boolean canLoadMore) {
            mCanLoadMore = canLoadMore;
            return this;
        }
    }

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private final TextView mHeader;
    private final TextView mFooter;
    private final int mBarHeight;
    private final int mTouchSlop;
    private CallBack mCallBack;
    private boolean mCanRefresh;
    private boolean mCanLoadMore;
    private boolean mNoMoreData;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private int mDragMode = DRAG_NONE;
    private float mDownY;
    private int mOffset;

    public RefreshLoadMoreLayout(Context context) {
        this(context, null);
    }

    public RefreshLoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mBarHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        mHeader = bar(context, "下拉刷新", Gravity.TOP);
        mFooter = bar(context, "上拉加载更多", Gravity.BOTTOM);
        mHeader.setTranslationY(-mBarHeight);
        mFooter.setTranslationY(mBarHeight);
    }

    private TextView bar(Context context, String text, int gravity) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, mBarHeight, gravity));
        return textView;
    }

    public void init(Config config) {
        mCallBack = config.mCallBack;
        mCanRefresh = config.mCanRefresh;
        mCanLoadMore = config.mCanLoadMore;
    }

    /** ends a refresh; paging starts over, so there may be more data again */
    public void stopRefresh() {
        stopRefresh(mCanRefresh, false);
    }

    public void stopRefresh(boolean canRefresh, boolean noMoreData) {
        mCanRefresh = canRefresh;
        mNoMoreData = noMoreData;
        mFooter.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        if (mRefreshing) {
            mRefreshing = false;
            mHeader.setText("下拉刷新");
            setOffset(0);
        }
    }

    public void stopLoadMore() {
        if (mLoadingMore) {
            mLoadingMore = false;
            mFooter.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
            setOffset(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragMode = DRAG_NONE;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragMode == DRAG_NONE) {
            mDragMode = dragModeFor(ev.getY() - mDownY);
        }
        return mDragMode != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    mDragMode = dragModeFor(ev.getY() - mDownY);
                }
                drag((int) ((ev.getY() - mDownY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                mDragMode = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    private int dragModeFor(float dy) {
        if (mCallBack == null || mRefreshing || mLoadingMore) {
            return DRAG_NONE;
        }
        if (dy > mTouchSlop && mCanRefresh && !contentCanScroll(-1)) {
            return DRAG_REFRESH;
        }
        if (dy < -mTouchSlop && mCanLoadMore && !contentCanScroll(1)) {
            return DRAG_LOAD_MORE;
        }
        return DRAG_NONE;
    }

    private boolean contentCanScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }

    private void drag(int offset) {
        if (mDragMode == DRAG_REFRESH) {
            setOffset(Math.max(0, offset));
            mHeader.setText(mOffset >= mBarHeight ? "释放刷新" : "下拉刷新");
        } else if (mDragMode == DRAG_LOAD_MORE) {
            setOffset(Math.min(0, offset));
            if (!mNoMoreData) {
                mFooter.setText(-mOffset >= mBarHeight ? "释放加载" : "上拉加载更多");
            }
        }
    }

    private void release() {
        if (mDragMode == DRAG_REFRESH && mOffset >= mBarHeight) {
            mRefreshing = true;
            mHeader.setText("正在刷新...");
            setOffset(mBarHeight);
            mCallBack.onRefresh();
        } else if (mDragMode == DRAG_LOAD_MORE && -mOffset >= mBarHeight && !mNoMoreData) {
            mLoadingMore = true;
            mFooter.setText("正在加载...");
            setOffset(-mBarHeight);
            mCallBack.onLoadMore();
        } else {
            setOffset(0);
        }
    }

    /** moves the content by offset (down > 0), the header or footer into the gap it leaves */
    private void setOffset(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                child.setTranslationY(offset);
            }
        }
        mHeader.setTranslationY(offset - mBarHeight);
        mFooter.setTranslationY(offset + mBarHeight);
    }
}

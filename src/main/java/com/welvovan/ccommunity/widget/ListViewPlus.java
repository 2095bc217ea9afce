package com.welvovan.ccommunity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 可下拉刷新、滑到底部加载更多的ListView
 */
public class ListViewPlus extends ListView implements AbsListView.OnScrollListener {
    private ListViewPlusListener mListener;
    private boolean mLoadEnable;
    private float mDownY = -1;
    private int mRefreshDistance;

    public ListViewPlus(Context context) {
        this(context, null);
    }

    public ListViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        setOnScrollListener(this);
    }

    public void setLoadEnable(boolean loadEnable) {
        mLoadEnable = loadEnable;
    }

    public void setListViewPlusListener(ListViewPlusListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = isAtTop() ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (mDownY >= 0 && isAtTop() && ev.getY() - mDownY > mRefreshDistance && mListener != null) {
                    mListener.onRefresh();
                }
                mDownY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        return getChildCount() == 0
                || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && mLoadEnable && mListener != null
                && getCount() > 0 && getLastVisiblePosition() == getCount() - 1) {
            mListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface ListViewPlusListener {
        void onRefresh();

        void onLoadMore();
    }
}

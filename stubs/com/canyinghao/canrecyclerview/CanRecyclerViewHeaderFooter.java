// Replacement for CanRecyclerView (com.canyinghao.canrecyclerview): only the members this app calls.
// A footer bar: when load is enabled and the attached RecyclerView is scrolled to its end, onLoadMore()
// (once, until loadMoreComplete()). Hidden while load is disabled.
package com.canyinghao.canrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CanRecyclerViewHeaderFooter extends FrameLayout {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final TextView mText;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadEnable = true;
    private boolean mLoading;

    public CanRecyclerViewHeaderFooter(Context context) {
        this(context, null);
    }

    public CanRecyclerViewHeaderFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setPadding(0, padding, 0, padding);
        mText.setText("上拉加载更多");
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** watches the list; isHeader: load when scrolled to the start instead of the end */
    public void attachTo(RecyclerView recyclerView, boolean isHeader) {
        final int direction = isHeader ? -1 : 1;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy * direction > 0 && !rv.canScrollVertically(direction)) {
                    loadMore();
                }
            }
        });
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    public void setLoadEnable(boolean enable) {
        mLoadEnable = enable;
        setVisibility(enable ? VISIBLE : GONE);
    }

    public void loadMoreComplete() {
        mLoading = false;
        mText.setText("上拉加载更多");
    }

    private void loadMore() {
        if (mLoadEnable && !mLoading && mLoadMoreListener != null) {
            mLoading = true;
            mText.setText("正在加载...");
            mLoadMoreListener.onLoadMore();
        }
    }
}

package com.welvovan.ccommunity.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

/**
 * 分组标题吸顶的列表：当前分组的标题固定画在列表顶部
 */
public class PinnedSectionListView extends ListViewPlus {
    private View mPinnedView;
    private Object mPinnedItem;

    public PinnedSectionListView(Context context) {
        super(context);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (!(adapter instanceof PinnedSectionListAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedSectionListAdapter pinnedAdapter = (PinnedSectionListAdapter) adapter;
        int first = getFirstVisiblePosition();
        int section = -1;
        for (int i = first; i >= 0; i--) {
            if (pinnedAdapter.isItemViewTypePinned(adapter.getItemViewType(i))) {
                section = i;
                break;
            }
        }
        if (section < 0 || (section == first && getChildAt(0).getTop() >= getPaddingTop())) {
            return;
        }
        if (mPinnedView == null || adapter.getItem(section) != mPinnedItem) {
            mPinnedView = adapter.getView(section, null, this);
            mPinnedItem = adapter.getItem(section);
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mPinnedView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mPinnedView.layout(0, 0, width, mPinnedView.getMeasuredHeight());
        // 下一个分组标题上来时把当前标题顶上去
        int offset = getPaddingTop();
        for (int i = 1; i < getChildCount(); i++) {
            if (pinnedAdapter.isItemViewTypePinned(adapter.getItemViewType(first + i))) {
                int top = getChildAt(i).getTop();
                if (top < mPinnedView.getMeasuredHeight() + getPaddingTop()) {
                    offset = top - mPinnedView.getMeasuredHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        mPinnedView.draw(canvas);
        canvas.restore();
    }

    public interface PinnedSectionListAdapter extends ListAdapter {
        boolean isItemViewTypePinned(int viewType);
    }
}

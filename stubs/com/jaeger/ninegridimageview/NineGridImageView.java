// Replacement for NineGridImageView 1.1.x (com.jaeger.ninegridimageview): only the members this app calls.
// Up to 9 square cells, 3 a row (4 pictures as 2 x 2), each a third of the width.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {

    private static final int MAX_SIZE = 9;

    private final int mGap;
    private final List<ImageView> mImageViews = new ArrayList<>();
    private List<T> mImgDataList = new ArrayList<>();
    private NineGridImageViewAdapter<T> mAdapter;
    private ItemImageClickListener<T> mItemImageClickListener;
    private int mColumnCount = 3;
    private int mGridSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> itemImageClickListener) {
        mItemImageClickListener = itemImageClickListener;
    }

    /** shows the first 9 items, each through the adapter's onDisplayImage */
    public void setImagesData(List<T> list) {
        removeAllViews();
        mImgDataList = new ArrayList<>();
        if (list != null) {
            mImgDataList.addAll(list.subList(0, Math.min(list.size(), MAX_SIZE)));
        }
        mColumnCount = mImgDataList.size() == 4 ? 2 : 3;
        for (int i = 0; i < mImgDataList.size(); i++) {
            ImageView imageView = getImageView(i);
            addView(imageView, generateDefaultLayoutParams());
            mAdapter.onDisplayImage(getContext(), imageView, mImgDataList.get(i));
        }
    }

    private ImageView getImageView(final int position) {
        if (position < mImageViews.size()) {
            return mImageViews.get(position);
        }
        ImageView imageView = mAdapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapter.onItemImageClick(getContext(), (ImageView) v, position, mImgDataList);
                if (mItemImageClickListener != null) {
                    mItemImageClickListener.onItemImageClick(getContext(), (ImageView) v, position, mImgDataList);
                }
            }
        });
        mImageViews.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int count = getChildCount();
        if (count > 0) {
            mGridSize = (width - getPaddingLeft() - getPaddingRight() - 2 * mGap) / 3;
            int rows = (count + mColumnCount - 1) / mColumnCount;
            height = rows * mGridSize + (rows - 1) * mGap + getPaddingTop() + getPaddingBottom();
            int cellSpec = MeasureSpec.makeMeasureSpec(mGridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % mColumnCount) * (mGridSize + mGap);
            int top = getPaddingTop() + (i / mColumnCount) * (mGridSize + mGap);
            getChildAt(i).layout(left, top, left + mGridSize, top + mGridSize);
        }
    }
}

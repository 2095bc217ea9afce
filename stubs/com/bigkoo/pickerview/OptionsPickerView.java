// Replacement for Android-PickerView 3.x (com.bigkoo.pickerview): only the members this app calls.
// A bottom dialog: "取消" / title / "确定" over one list per level; tapping a first-level item fills
// the second list; "确定" reports the chosen positions.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final Context mContext;
    private final Builder mBuilder;
    private final Dialog mDialog;
    private final Column mColumn1;
    private final Column mColumn2;
    private List<List<T>> mOptions2Items;

    private OptionsPickerView(Builder builder) {
        mContext = builder.mContext;
        mBuilder = builder;

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(mContext);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText("取消");
        TextView title = barText(builder.mTitleText);
        TextView submit = barText("确定");
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout lists = new LinearLayout(mContext);
        lists.setOrientation(LinearLayout.HORIZONTAL);
        mColumn1 = new Column();
        mColumn2 = new Column();
        lists.addView(mColumn1.mListView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        lists.addView(mColumn2.mListView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(builder.mOutSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mBuilder.mOptionsSelectListener.onOptionsSelect(mColumn1.mSelected, mColumn2.mSelected, 0, v);
            }
        });
        mColumn1.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mColumn1.select(position);
                if (mOptions2Items != null && position < mOptions2Items.size()) {
                    mColumn2.setItems(mOptions2Items.get(position));
                }
            }
        });
        mColumn2.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mColumn2.select(position);
            }
        });
    }

    /** first level, and for each first-level item its second-level items */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        mOptions2Items = options2Items;
        mColumn1.setItems(options1Items);
        boolean hasSecond = options2Items != null && !options2Items.isEmpty();
        mColumn2.setItems(hasSecond ? options2Items.get(0) : null);
        mColumn2.mListView.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
    }

    public void show() {
        mDialog.show();
    }

    private TextView barText(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(0xFF057DFF);
        textView.setPadding(dp(16), dp(12), dp(16), dp(12));
        return textView;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    private static String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    /** one level: a list whose chosen item has the centre colour */
    private class Column extends BaseAdapter {
        private final ListView mListView;
        private List<?> mItems = new ArrayList<>();
        private int mSelected;

        Column() {
            mListView = new ListView(mContext);
            mListView.setDivider(new ColorDrawable(mBuilder.mDividerColor));
            mListView.setDividerHeight(1);
            mListView.setAdapter(this);
        }

        void setItems(List<?> items) {
            mItems = items == null ? new ArrayList<>() : items;
            mSelected = 0;
            notifyDataSetChanged();
            mListView.setSelection(0);
        }

        void select(int position) {
            mSelected = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(mContext);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mBuilder.mContentTextSize);
                textView.setPadding(0, dp(8), 0, dp(8));
            }
            textView.setText(textOf(mItems.get(position)));
            textView.setTextColor(position == mSelected ? mBuilder.mTextColorCenter : TEXT_COLOR_OUT);
            return textView;
        }
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mOptionsSelectListener;
        private String mTitleText = "";
        private int mDividerColor = 0xFFD5D5D5;
        private int mTextColorCenter = 0xFF2A2A2A;
        private int mContentTextSize = 18;
        private boolean mOutSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mOptionsSelectListener = listener;
        }

        public Builder setTitleText(String titleText) {
            mTitleText = titleText;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            mDividerColor = dividerColor;
            return this;
        }

        /** colour of the chosen item's text */
        public Builder setTextColorCenter(int textColorCenter) {
            mTextColorCenter = textColorCenter;
            return this;
        }

        /** item text size, sp */
        public Builder setContentTextSize(int contentTextSize) {
            mContentTextSize = contentTextSize;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            mOutSideCancelable = outSideCancelable;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}

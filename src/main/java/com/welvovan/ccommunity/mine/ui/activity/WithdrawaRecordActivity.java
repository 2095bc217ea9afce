/*
 * Shows withdrawal records in a pinned-section list with loading enabled. On creation it fills the
 * list with 100 generated records and redraws it. The activity registers itself as the list's
 * ListViewPlusListener for refresh and load-more events. Date2ms converts a "yyyy-MM-dd HH:mm"
 * string to epoch milliseconds.
 */
package com.welvovan.ccommunity.mine.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.adapter.WithdrawaRecordAdapter;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.bean.WithdrawaRecordbean;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.widget.ListViewPlus;
import com.welvovan.ccommunity.widget.PinnedSectionListView;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class WithdrawaRecordActivity extends BaseActivity implements ListViewPlus.ListViewPlusListener {
    @BindView(R.id.pinned_section_list)
    PinnedSectionListView mPinnedSectionListView;

    @BindView(R.id.titleView)
    TitleBarLayout mTitleView;

    private WithdrawaRecordAdapter adapter;
    private ArrayList<WithdrawaRecordbean> bills = new ArrayList<>();


    @Override
    public void initView() {
        mTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageSwitchUtil.finish(WithdrawaRecordActivity.this);
            }
        });
        mPinnedSectionListView.setLoadEnable(true);
        mPinnedSectionListView.setListViewPlusListener(this);
        adapter = new WithdrawaRecordAdapter(this, bills);
        mPinnedSectionListView.setAdapter(adapter);
        InitData();
    }

    private void InitData() {
        for (int i = 0; i < 100; i++) {
            // Record i gets id String.valueOf(i) and a time of i × 86,400 × 12,000 ms, which is 12
            // days per step, before now. i × 86,400 stays within int range (at most 8,553,600)
            // before the long literal widens the product, so i = 99 lands 1,188 days back.
            WithdrawaRecordbean record = new WithdrawaRecordbean(String.valueOf(i), "15",
                    "购买商品", System.currentTimeMillis() - i * 60 * 60 * 24 * 12000L, String.valueOf(100.01), String.valueOf(100.19));
            bills.add(record);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Parses in the default time zone. An unparsable or null string yields 0 instead of throwing.
     */
    public static long Date2ms(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            return (format.parse(date).getTime());
        } catch (Exception e) {

        }
        return 0;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdrawa_record;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}

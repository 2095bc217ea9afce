package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.FeedbackBean;

import java.util.List;

public class FeedBackTypeAdapter extends BaseQuickAdapter<FeedbackBean, CustomerViewHolder> {
    public FeedBackTypeAdapter(@Nullable List<FeedbackBean> data) {
        super(R.layout.item_recycler_feedback, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, FeedbackBean item) {

        helper.setText(R.id.tv_content, item.getName());
    }
}

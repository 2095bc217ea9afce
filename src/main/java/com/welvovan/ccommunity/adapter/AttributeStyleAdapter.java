package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.AttributeBean;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class AttributeStyleAdapter extends BaseQuickAdapter<AttributeBean, CustomerViewHolder> {


    private OnAttributeSelectedListener listener;

    public AttributeStyleAdapter(@Nullable List<AttributeBean> data) {
        super(R.layout.item_rv_attribute_style, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, AttributeBean item) {
        helper.setText(R.id.tv_style, item.getName());

        final ArrayList<AttributeBean> subs = item.getSubs();
        FlowLayout flowLayout = (FlowLayout) helper.getView(R.id.flowLayout);
        flowLayout.removeAllViews();
        for (int i = 0; i < subs.size(); i++) {
            final AttributeBean attribute = subs.get(i);
            TextView textView = new TextView(mContext);
            textView.setText(attribute.getName());
            textView.setTextSize(12);
            if (attribute.isSelect()) {
                textView.setBackgroundResource(R.drawable.btn_blue_radius_stoke_bg);
                textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            } else {
                textView.setBackgroundResource(R.drawable.btn_gray_radius_stoke_bg);
                textView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < subs.size(); i++) {
                        AttributeBean attribute = subs.get(i);
                        attribute.setSelect(false);
                    }

                    attribute.setSelect(!attribute.isSelect());
                    notifyDataSetChanged();

                    if (listener != null) {
                        listener.onAttributeSelected(attribute);
                    }
                }
            });
            textView.setPadding(DensityUtil.dip2px(mContext, 16), DensityUtil.dip2px(mContext, 10), DensityUtil.dip2px(mContext, 16), DensityUtil.dip2px(mContext, 10));
            textView.setId(i);
            flowLayout.addView(textView);
        }
    }


    public interface OnAttributeSelectedListener {
        void onAttributeSelected(AttributeBean attribute);
    }

    public void setOnAttributeSelectedListener(OnAttributeSelectedListener listener) {
        this.listener = listener;
    }

}

package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.ClassificationBean;

import java.util.List;

public class ClassificationBrandAdapter extends BaseQuickAdapter<ClassificationBean, CustomerViewHolder> {

    public ClassificationBrandAdapter(@Nullable List<ClassificationBean> data) {
        super(R.layout.item_classification_brand, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, ClassificationBean item) {
        helper.setText(R.id.tv_brand, item.getName());
        TextView tvBrand = (TextView) helper.getView(R.id.tv_brand);
        if (item.isSelected()) {
            tvBrand.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
            tvBrand.setTextSize(14);
            tvBrand.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tvBrand.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            tvBrand.setTextSize(13);
            tvBrand.setBackgroundColor(mContext.getResources().getColor(R.color.gray_f2f2f2));
        }
    }

}

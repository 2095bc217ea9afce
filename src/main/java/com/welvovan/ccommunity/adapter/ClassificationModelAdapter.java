package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.ClassificationBean;
import com.welvovan.ccommunity.util.DensityUtil;

import java.util.List;

public class ClassificationModelAdapter extends BaseQuickAdapter<ClassificationBean, CustomerViewHolder> {

    public ClassificationModelAdapter(@Nullable List<ClassificationBean> data) {
        super(R.layout.item_rv_classification_model, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, ClassificationBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.iv_pic, mContext, item.getIcon());
        int width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 85)) / 2 / 3;
        LinearLayout mContainer = (LinearLayout) helper.getView(R.id.ll_container);
        mContainer.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

        ImageView picture = (ImageView) helper.getView(R.id.iv_pic);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, width);
        linearParams.topMargin = width;
        picture.setLayoutParams(linearParams);
    }

}

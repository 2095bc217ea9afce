/*
 * Renders HomeProductBean items into item_rv_mall rows through BaseQuickAdapter, each with a
 * square picture, a product name and a price.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.HomeProductBean;
import com.welvovan.ccommunity.util.DensityUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MallAdapter extends BaseQuickAdapter<HomeProductBean, CustomerViewHolder> {

    public MallAdapter(@Nullable List<HomeProductBean> data) {
        super(R.layout.item_rv_mall, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, HomeProductBean item) {
        // The side length is half of the screen width minus 48dp, so two squares fit side by side.
        // For example, if 48dp converts to 144px on a 1080px screen, the side is (1080 - 144) / 2
        // = 468px.
        int height = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 48f)) / 2;
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(height, height);
        ((RoundedImageView) helper.getView(R.id.riv_pic)).setLayoutParams(layoutParams);

        helper.setText(R.id.tv_name, item.getProductName());
        // The sale price is shown as returned, prefixed with the "￥" sign.
        helper.setText(R.id.tv_price, "￥" + item.getSalePrice());
        helper.setImageResource(R.id.riv_pic, mContext, item.getPicUrl());
    }
}

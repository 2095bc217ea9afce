package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.GoodsBean;
import com.welvovan.ccommunity.util.DensityUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsBean, CustomerViewHolder> {

    public GoodsAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_rv_goods, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, GoodsBean item) {
        int width = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 48)) / 2;
        LinearLayout mContainer = (LinearLayout) helper.getView(R.id.ll_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = DensityUtil.dip2px(mContext, 16);
        mContainer.setLayoutParams(params);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width, width);
        RoundedImageView picture = (RoundedImageView) helper.getView(R.id.riv_pic);
        picture.setLayoutParams(linearParams);

        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_price, "￥" + item.getSalePrice());
        helper.setImageResource(R.id.riv_pic, mContext, item.getProductImageBig());
    }

}

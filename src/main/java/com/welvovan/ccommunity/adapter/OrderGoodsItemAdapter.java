/*
 * Renders one product line inside an order card: the image, loaded through the holder's
 * setImageResource, then the name, the price prefixed with ￥ and the quantity prefixed with x.
 * OrderAdapter creates one of these per order for its nested list.
 */
package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.GoodsBean;

import java.util.List;

/**
 * 订单中商品Adapter
 */
public class OrderGoodsItemAdapter extends BaseQuickAdapter<GoodsBean,CustomerViewHolder> {

    public OrderGoodsItemAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_rv_goods_item, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, GoodsBean item) {

        helper.setImageResource(R.id.riv_pic,mContext,item.getProductImg());

        helper.setText(R.id.tv_name,item.getProductName());

        // For example, a salePrice of 12.5 shows as ￥12.5, and a productNum of 3 shows as x3.
        helper.setText(R.id.tv_price,"￥"+item.getSalePrice());

        helper.setText(R.id.tv_count,"x"+item.getProductNum());
    }
}

package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.GoodsItemBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GoodsItemAdapter extends BaseQuickAdapter<GoodsItemBean, CustomerViewHolder> {

    public GoodsItemAdapter(@Nullable List<GoodsItemBean> data) {
        super(R.layout.item_rv_goods_item, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, final GoodsItemBean item) {
        helper.setImageResource(R.id.riv_pic, mContext, item.getThumbnail());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_attribute, item.getAttribute());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_count, "x" + item.getCount());
        RoundedImageView picture = (RoundedImageView) helper.getView(R.id.riv_pic);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null) {
                    listener.onGoodsDetail(item.getId());
                }
            }
        });
    }

    public interface OnClickListener {
        void onGoodsDetail(long id);
    }

    public OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

}

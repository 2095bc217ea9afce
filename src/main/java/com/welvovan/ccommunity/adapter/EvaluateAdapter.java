package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.EvaluateBean;
import com.welvovan.ccommunity.util.DateUtil;
import com.welvovan.ccommunity.util.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean, CustomerViewHolder> {

    public EvaluateAdapter(@Nullable List<EvaluateBean> data) {
        super(R.layout.item_rv_evaluate, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, EvaluateBean item) {
        RoundedImageView roundedImageView = (RoundedImageView) helper.getView(R.id.riv_avatar);
        ImageLoaderUtils.displayAvatarImage(mContext, roundedImageView,item.getHeader());
        helper.setText(R.id.tv_username, item.getMemberName());
        helper.setText(R.id.tv_time, DateUtil.getTimeByLongTime("yyyy-MM-dd HH:mm", item.getCreateTime()));
        helper.setText(R.id.tv_evaluate, item.getContent());
        RatingBar ratingBar = helper.getView(R.id.ratingbar_star);
        ratingBar.setRating(item.getScore());
    }

}

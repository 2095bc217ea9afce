package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.GoodsBean;

import java.util.List;

public class EvaluatePublishAdapter extends BaseQuickAdapter<GoodsBean, CustomerViewHolder> {

    public EvaluatePublishAdapter(@Nullable List<GoodsBean> data) {
        super(R.layout.item_rv_evaluate_publish, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, final GoodsBean item) {
        helper.setImageResource(R.id.riv_pic, mContext, item.getProductImg());
        helper.setText(R.id.tv_name, item.getProductName());
        helper.setText(R.id.tv_price, "￥" + item.getSalePrice());
        helper.setText(R.id.tv_count, "x" + item.getProductNum());

        EditText editText = (EditText) helper.getView(R.id.et_evaluate_content);
        RatingBar ratingBar = helper.getView(R.id.ratingbar_star);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                item.setEvaluateStar((int)rating);
            }
        });
        ratingBar.setRating(item.getEvaluateStar());

        // 复用的输入框先撤下上一个商品的监听，再显示本商品的评价
        editText.removeTextChangedListener((TextWatcher) editText.getTag());
        editText.setText(item.getEvaluate());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                item.setEvaluate(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

}

package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.FindCommentBean;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<FindCommentBean, CustomerViewHolder> {

    public CommentAdapter(@Nullable List<FindCommentBean> data) {
        super(R.layout.item_comment, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, FindCommentBean item) {
        helper.setText(R.id.tv_comment_name, item.getMemberName());
        helper.setText(R.id.tv_comment_content, item.getContent());
        helper.setText(R.id.tv_comment_time, item.getCreateDate());
        if(item.getMemberAvatar() != null) {
            helper.setImageResourceAvatar(R.id.iv_comment_head, mContext, item.getMemberAvatar());
        } else {
            helper.setImageResource(R.id.iv_comment_head, R.mipmap.default_avatar);
        }
    }

}

package com.welvovan.ccommunity.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.holder.CustomerViewHolder;
import com.welvovan.ccommunity.bean.ChatMessageBean;

import java.util.List;

public class ChatMessageRecordAdapter extends BaseQuickAdapter<ChatMessageBean, CustomerViewHolder> {

    public ChatMessageRecordAdapter(@Nullable List<ChatMessageBean> data) {
        super(R.layout.item_rv_chat_message, data);
    }

    @Override
    protected void convert(CustomerViewHolder helper, ChatMessageBean item) {
        helper.setText(R.id.tv_username, item.getUsername());
        helper.setText(R.id.tv_content, item.getMessage());
        helper.setText(R.id.tv_time, item.getTime());
        helper.setImageResource(R.id.riv_avatar, mContext, item.getAvatar());
    }

}

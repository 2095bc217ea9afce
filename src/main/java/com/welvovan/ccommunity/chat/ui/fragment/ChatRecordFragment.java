/*
 * A fragment that only supplies its layout, fragment_chat_record, and otherwise keeps
 * BaseFragment's default setup.
 */
package com.welvovan.ccommunity.chat.ui.fragment;

import android.view.LayoutInflater;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseFragment;

/**
 * 聊天记录界面
 */
public class ChatRecordFragment extends BaseFragment {

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chat_record;
    }
}

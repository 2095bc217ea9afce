/*
 * Conversation screen whose own logic covers only the title bar. The back button closes the screen
 * and the title comes from the launching Uri. Each time the screen starts, it also installs a
 * conversation click listener globally on RongIM.
 */
package com.welvovan.ccommunity.chat.ui.activity;

import android.view.View;

import butterknife.BindView;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseActivity;
import com.welvovan.ccommunity.chat.rongyun.MyConversationClickListener;
import com.welvovan.ccommunity.widget.TitleBarLayout;

import io.rong.imkit.RongIM;

/**
 * 会话界面
 */
public class ChatActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    TitleBarLayout mTitleBar;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishCurrentAty(ChatActivity.this);
            }
        });
        // The launching intent must carry a data Uri. If the title query parameter is missing, the
        // title is set to null.
        String title = getIntent().getData().getQueryParameter("title");
        mTitleBar.setTitleTxt(title);
        RongIM.setConversationClickListener(new MyConversationClickListener());
    }

}

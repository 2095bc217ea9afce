package com.welvovan.ccommunity.chat.rongyun;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.welvovan.ccommunity.bean.UserBean;
import com.welvovan.ccommunity.chat.ui.activity.UserDetailActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 会话界面点击：点头像打开该用户的详情页
 */
public class MyConversationClickListener implements RongIM.ConversationClickListener {

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        // 客服等非本应用用户的头像不处理
        if (user == null || TextUtils.isEmpty(user.getUserId()) || !TextUtils.isDigitsOnly(user.getUserId())) {
            return false;
        }
        UserBean userBean = new UserBean();
        userBean.setId(Long.parseLong(user.getUserId()));
        userBean.setUsername(user.getName());
        // 单聊只在好友之间发起
        userBean.setFriend(conversationType == Conversation.ConversationType.PRIVATE);
        UserDetailActivity.newInstance(context, userBean);
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}

/*
 * Hosts the chat tab, where a radio group swaps a RongIM conversation list and a contacts fragment
 * inside one container, and a red dot marks pending friend requests. initView creates the
 * presenter and both child fragments, adds the conversation list as the first visible child, and
 * replaces the IM receive listener; onDestroyView puts a MyReceiveMessageListener back. The dot is
 * turned on by the presenter's answer to the check made on every resume, or by an incoming
 * ContactNotificationMessage. It is turned off when the user opens the new-friends screen or the
 * presenter reports no requests. mContent tracks the visible child so switchContent knows what to
 * hide.
 */
package com.welvovan.ccommunity.home.ui.fragment;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvovan.ccommunity.R;
import com.welvovan.ccommunity.base.BaseFragment;
import com.welvovan.ccommunity.chat.rongyun.MyReceiveMessageListener;
import com.welvovan.ccommunity.chat.ui.activity.AddFriendActivity;
import com.welvovan.ccommunity.chat.ui.activity.NewFriendsActivity;
import com.welvovan.ccommunity.chat.ui.fragment.ContactsFragment;
import com.welvovan.ccommunity.home.contract.ChatContract;
import com.welvovan.ccommunity.home.presenter.ChatPresenter;
import com.welvovan.ccommunity.util.DensityUtil;
import com.welvovan.ccommunity.util.PageSwitchUtil;
import com.welvovan.ccommunity.util.UserHelper;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ContactNotificationMessage;

public class ChatFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, ChatContract.View {

    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.rg_chat_type)
    RadioGroup mRgChatType;
    @BindView(R.id.iv_unread_dot)
    ImageView mIvUnreadDot;

    /**
     * Built lazily by initConversationList and kept, so a later call returns this same instance
     * instead of building a new one.
     */
    private ConversationListFragment mConversationListFragment = null;
    private Fragment mContactsFragment;
    /**
     * Set to the same five conversation types that the list URI configures, when the list fragment
     * is first built.
     */
    private Conversation.ConversationType[] mConversationsTypes = null;
    private Fragment mChatRecordFragment;
    /**
     * The child currently visible in framelayout_container; switchContent compares against it and
     * hides it before showing another.
     */
    private Fragment mContent;

    private ChatPresenter mPresenter;

    @Override
    protected void initView(LayoutInflater inflater) {
        super.initView(inflater);

        DensityUtil.setStatusBar(getActivity(), mFakeStatusBar);
        mPresenter = new ChatPresenter(this);

        mRgChatType.setOnCheckedChangeListener(this);
        // Both children must exist before the first transaction: the conversation list is added
        // now as the initial content, and the contacts fragment is added only on its first
        // selection.
        initFragment();
        mContent = mChatRecordFragment;
        getChildFragmentManager().beginTransaction().add(R.id.framelayout_container, mContent).commit();

        // Replaces the app-wide receive listener for as long as this view exists; onDestroyView
        // restores the default one.
        observeReceiveMessage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks on every resume whether friend requests are pending; the answer arrives in
        // hasNewApplyFriendSuccess, which sets the dot either way.
        mPresenter.getHasApplyFriend(UserHelper.getToken(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 界面销毁后交还应用的接收监听，不再回调本页面
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
    }

    private void observeReceiveMessage() {
        // The dot change is posted through runOnUiThread so the view is touched on the main thread
        // whichever thread delivers the message, while the two delete calls are issued directly.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(final Message message, final int left) {
                // 好友申请通知：显示红点，并把该消息和会话从会话列表中移除
                if (message.getContent() instanceof ContactNotificationMessage) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mIvUnreadDot.setVisibility(View.VISIBLE);
                        }
                    });

                    // Deleting by message id removes the stored notification, and the call below
                    // then drops its PRIVATE conversation, keyed by the message's target id;
                    // neither callback acts on its result.
                    int[] messageIds = new int[]{
                            message.getMessageId()  //要删除的消息 Id
                    };
                    RongIM.getInstance().deleteMessages(messageIds, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });

                    RongIM.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {

                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }
                // Returns false for every message, contact notifications included.
                return false;
            }
        });
    }

    @OnClick({R.id.tv_new_friend, R.id.tv_add_friend})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_new_friend:
                PageSwitchUtil.start(getActivity(), NewFriendsActivity.class);
                // Opening the new-friends screen clears the dot locally; the next onResume check
                // shows it again if requests remain.
                mIvUnreadDot.setVisibility(View.GONE);
                break;
            case R.id.tv_add_friend:
                PageSwitchUtil.start(getActivity(), AddFriendActivity.class);
                break;
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two buttons leave the current child in place.
        switch (checkedId) {
            case R.id.rb_messages:
                switchContent(mContent, mChatRecordFragment);
                break;
            case R.id.rb_contacts:
                switchContent(mContent, mContactsFragment);
                break;
        }
    }

    private void initFragment() {
        mChatRecordFragment = initConversationList();
        mContactsFragment = new ContactsFragment();
    }

    /**
     * Fragment切换方法
     */
    public void switchContent(Fragment from, Fragment to) {
        // Selecting the child that is already visible does nothing. Otherwise the first visit adds
        // 'to' to the container and later visits only show it, so each child is added once and
        // keeps its state while hidden; 'from' is hidden in both branches, never removed.
        if (mContent != to) {
            mContent = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.framelayout_container, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    /**
     * 创建（或复用）会话列表界面。
     */
    private Fragment initConversationList() {
        // Each query parameter, keyed by a conversation type name, says whether that type is
        // folded into one entry: false lists private, group and both public-service conversations
        // one by one, and true folds system conversations together.
        if (mConversationListFragment == null) {
            ConversationListFragment listFragment = new ConversationListFragment();
            Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                    .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                    .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//订阅号
                    .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统
                    .build();
            mConversationsTypes = new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE,
                    Conversation.ConversationType.GROUP, Conversation.ConversationType.PUBLIC_SERVICE,
                    Conversation.ConversationType.APP_PUBLIC_SERVICE, Conversation.ConversationType.SYSTEM
            };
            listFragment.setUri(uri);
            mConversationListFragment = listFragment;
            return listFragment;
        } else {
            return mConversationListFragment;
        }
    }

    @Override
    public void hasNewApplyFriendSuccess(boolean hasNew) {
        // Mirrors the server answer exactly, so a false reply also clears a dot set earlier by a
        // pushed notification.
        if (hasNew) {
            mIvUnreadDot.setVisibility(View.VISIBLE);
        } else {
            mIvUnreadDot.setVisibility(View.GONE);
        }
    }
}

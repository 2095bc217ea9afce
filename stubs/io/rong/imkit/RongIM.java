// Replacement for RongCloud IMKit 2.x (io.rong.imkit.RongIM): a plain in-memory IM stand-in (no server), only the members
// this app calls. It holds each connected user's conversations and messages; a message sent to a user waits until that
// user connects on this phone and is then handed to the receive listener. A conversation is opened by starting the
// app's own conversation activity with ACTION_VIEW on rong://<package>/conversation/<type>?targetId=&title=, whose
// layout holds io.rong.imkit.fragment.ConversationFragment. Callbacks and listeners are called on the main thread.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /** Clicks inside a conversation screen; each returns true when it handled the click. */
    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    private static RongIM sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private String mUserId;

    private RongIMClient.ConnectionStatusListener mConnectionStatusListener;
    private RongIMClient.OnReceiveMessageListener mReceiveMessageListener;
    private ConversationClickListener mConversationClickListener;
    private UserInfoProvider mUserInfoProvider;
    private boolean mIsCacheUserInfo;

    /** A user's conversations (most recent first) and messages (oldest first). */
    private static class Store {
        final List<Conversation> conversations = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
    }

    private final Map<String, Store> mStores = new HashMap<>();
    /** Messages sent to a user, waiting until that user connects. */
    private final Map<String, List<Message>> mInboxes = new HashMap<>();
    private final Map<String, UserInfo> mUserInfoCache = new HashMap<>();
    private int mLastMessageId = 0;

    private RongIM() {
    }

    public static RongIM getInstance() {
        if (sInstance == null) {
            sInstance = new RongIM();
        }
        return sInstance;
    }

    /** Starts the IM for this process: keeps the context; no conversations, not connected. */
    public static void init(Context context) {
        sInstance = new RongIM();
        sInstance.mContext = context.getApplicationContext();
        RongExtensionManager.init();
    }

    /**
     * Connects with the token: a non-empty token is accepted and is the user id of the session (onSuccess, then
     * status CONNECTED), then the messages waiting for that user are kept and handed to the receive listener; an
     * empty token is refused (onTokenIncorrect, then status TOKEN_INCORRECT).
     */
    public static RongIM connect(final String token, final RongIMClient.ConnectCallback callback) {
        final RongIM im = getInstance();
        im.mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(token)) {
                    im.mUserId = null;
                    callback.onTokenIncorrect();
                    im.notifyStatus(ConnectionStatus.TOKEN_INCORRECT);
                } else {
                    im.mUserId = token;
                    callback.onSuccess(token);
                    im.notifyStatus(ConnectionStatus.CONNECTED);
                    List<Message> inbox = im.mInboxes.remove(token);
                    for (int i = 0; inbox != null && i < inbox.size(); i++) {
                        im.keepMessage(inbox.get(i));
                        if (im.mReceiveMessageListener != null) {
                            im.mReceiveMessageListener.onReceived(inbox.get(i), inbox.size() - 1 - i);
                        }
                    }
                }
            }
        });
        return im;
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        getInstance().mConnectionStatusListener = listener;
    }

    /** Called with each message sent to the user when that user connects. */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        getInstance().mReceiveMessageListener = listener;
    }

    /** Called by ConversationFragment when a sender's name (its portrait) is tapped. */
    public static void setConversationClickListener(ConversationClickListener listener) {
        getInstance().mConversationClickListener = listener;
    }

    /** The provider is asked for a private conversation's user when the cache does not hold it. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongIM im = getInstance();
        im.mUserInfoProvider = provider;
        im.mIsCacheUserInfo = isCacheUserInfo;
    }

    /**
     * The IM service's answer when another client connects as this session's user: this client is logged off
     * (status KICKED_OFFLINE_BY_OTHER_CLIENT). Nothing in this process is another client, so only a test calls it.
     */
    public static void connectedElsewhere(String userId) {
        RongIM im = getInstance();
        if (userId.equals(im.mUserId)) {
            im.mUserId = null;
            im.notifyStatus(ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        }
    }

    /** Ends the session (status DISCONNECTED); the user's conversations stay for the next connect. */
    public void logout() {
        mUserId = null;
        notifyStatus(ConnectionStatus.DISCONNECTED);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        mUserInfoCache.put(userInfo.getUserId(), userInfo);
    }

    /** For the stand-in's conversation list: the cached user, else the provider's answer, else null. */
    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo = mUserInfoCache.get(userId);
        if (userInfo == null && mUserInfoProvider != null) {
            userInfo = mUserInfoProvider.getUserInfo(userId);
            if (userInfo != null && mIsCacheUserInfo) {
                mUserInfoCache.put(userId, userInfo);
            }
        }
        return userInfo;
    }

    public ConversationClickListener getConversationClickListener() {
        return mConversationClickListener;
    }

    /** For the stand-in's conversation list: the user's conversations, most recent first. */
    public List<Conversation> getConversationList() {
        return new ArrayList<>(store().conversations);
    }

    /** For the stand-in's conversation screen: the user's messages of one conversation, oldest first. */
    public List<Message> getMessages(Conversation.ConversationType conversationType, String targetId) {
        List<Message> messages = new ArrayList<>();
        for (Message message : store().messages) {
            if (message.getConversationType() == conversationType && TextUtils.equals(message.getTargetId(), targetId)) {
                messages.add(message);
            }
        }
        return messages;
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title) {
        keepConversation(conversationType, targetId, title);
        openConversation(context, conversationType, targetId, title);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo customServiceInfo) {
        keepConversation(Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
        openConversation(context, Conversation.ConversationType.CUSTOMER_SERVICE, customerServiceId, title);
    }

    /**
     * Keeps the message in its conversation. Connected: the message waits for the target user, with the sender's
     * user info cached as the message carries it, and onSuccess(message id); not connected: the message is kept as
     * not sent and onError(message id, RC_NET_CHANNEL_INVALID).
     */
    public void sendMessage(Conversation.ConversationType conversationType, String targetId, MessageContent content,
                            String pushContent, String pushData, final RongIMClient.SendMessageCallback callback) {
        final Message message = Message.obtain(targetId, conversationType, content);
        message.setSenderUserId(mUserId);
        keepMessage(message);
        final boolean connected = mUserId != null;
        if (connected) {
            Message received = Message.obtain(mUserId, conversationType, content);
            received.setSenderUserId(mUserId);
            if (!mInboxes.containsKey(targetId)) {
                mInboxes.put(targetId, new ArrayList<Message>());
            }
            mInboxes.get(targetId).add(received);
            UserInfo sender = getUserInfo(mUserId);
            if (sender != null) {
                refreshUserInfoCache(sender);
            }
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (connected) {
                    callback.onSuccess(message.getMessageId());
                } else {
                    callback.onError(message.getMessageId(), RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID);
                }
            }
        });
    }

    /** Deletes the messages with these ids; onSuccess(true) when any was held. */
    public void deleteMessages(int[] messageIds, final RongIMClient.ResultCallback<Boolean> callback) {
        boolean deleted = false;
        for (int messageId : messageIds) {
            Iterator<Message> iterator = store().messages.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getMessageId() == messageId) {
                    iterator.remove();
                    deleted = true;
                }
            }
        }
        postResult(callback, deleted);
    }

    /** Removes the conversation from the list; onSuccess(true) when it was held. */
    public void removeConversation(Conversation.ConversationType conversationType, String targetId,
                                   final RongIMClient.ResultCallback<Boolean> callback) {
        postResult(callback, findConversation(conversationType, targetId, true) != null);
    }

    private void postResult(final RongIMClient.ResultCallback<Boolean> callback, final boolean result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private Conversation findConversation(Conversation.ConversationType conversationType, String targetId, boolean remove) {
        Iterator<Conversation> iterator = store().conversations.iterator();
        while (iterator.hasNext()) {
            Conversation conversation = iterator.next();
            if (conversation.getConversationType() == conversationType
                    && TextUtils.equals(conversation.getTargetId(), targetId)) {
                if (remove) {
                    iterator.remove();
                }
                return conversation;
            }
        }
        return null;
    }

    /** Puts the conversation first in the list, keeping its title unless a new one is given. */
    private void keepConversation(Conversation.ConversationType conversationType, String targetId, String title) {
        Conversation conversation = findConversation(conversationType, targetId, true);
        if (conversation == null) {
            conversation = Conversation.obtain(conversationType, targetId, title);
        } else if (title != null) {
            conversation.setConversationTitle(title);
        }
        store().conversations.add(0, conversation);
    }

    private void keepMessage(Message message) {
        mLastMessageId++;
        message.setMessageId(mLastMessageId);
        store().messages.add(message);
        keepConversation(message.getConversationType(), message.getTargetId(), null);
    }

    /** The connected user's conversations and messages (those of no user while not connected). */
    private Store store() {
        if (!mStores.containsKey(mUserId)) {
            mStores.put(mUserId, new Store());
        }
        return mStores.get(mUserId);
    }

    private void openConversation(Context context, Conversation.ConversationType conversationType, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(conversationType.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void notifyStatus(ConnectionStatus status) {
        if (mConnectionStatusListener != null) {
            mConnectionStatusListener.onChanged(status);
        }
    }
}

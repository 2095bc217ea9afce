/*
 * Watches every incoming IM message and logs it. When the content is a contact notification, it
 * asks the IM client to delete that message by id and to remove the private conversation keyed by
 * the message's target id.
 */
package com.welvovan.ccommunity.chat.rongyun;

import com.welvovan.ccommunity.util.LogUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int i) {
        MessageContent messageContent = message.getContent();
        LogUtils.i("Application", "监听到消息");
        if (messageContent instanceof ContactNotificationMessage) {
            LogUtils.i("Application", "监听到ContactNotificationMessage消息");
            int messageId = message.getMessageId();
            int[] messageIds = {messageId};
            // Both callbacks are empty, so the deletion and the removal run independently and
            // their success or failure is never checked.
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
        // The same false value is returned for every message, whether or not it was a contact
        // notification.
        return false;
    }

}

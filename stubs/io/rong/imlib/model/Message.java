// Replacement for RongCloud IMLib 2.x (io.rong.imlib.model.Message): in-memory IM stand-in, only what this app uses.
package io.rong.imlib.model;

/** A message kept by the stand-in: its id, the conversation it belongs to, its sender and its content. */
public class Message {

    private int mMessageId;
    private final String mTargetId;
    private final Conversation.ConversationType mConversationType;
    private final MessageContent mContent;
    private String mSenderUserId;

    private Message(String targetId, Conversation.ConversationType type, MessageContent content) {
        mTargetId = targetId;
        mConversationType = type;
        mContent = content;
    }

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(targetId, type, content);
    }

    public int getMessageId() {
        return mMessageId;
    }

    public void setMessageId(int messageId) {
        mMessageId = messageId;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public String getSenderUserId() {
        return mSenderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        mSenderUserId = senderUserId;
    }

    public MessageContent getContent() {
        return mContent;
    }
}

// Replacement for RongCloud IMLib 2.x (io.rong.imlib.model.Conversation): in-memory IM stand-in, only what this app uses.
package io.rong.imlib.model;

import java.util.Locale;

/** A conversation the stand-in holds: its type, the other party (target id) and its title. */
public class Conversation {

    public enum ConversationType {
        NONE, PRIVATE, GROUP, SYSTEM, PUBLIC_SERVICE, APP_PUBLIC_SERVICE, CUSTOMER_SERVICE;

        /** The lower-case name used in rong:// uris, e.g. "private", "app_public_service". */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }
    }

    private final ConversationType mConversationType;
    private final String mTargetId;
    private String mConversationTitle;

    private Conversation(ConversationType type, String targetId, String title) {
        mConversationType = type;
        mTargetId = targetId;
        mConversationTitle = title;
    }

    public static Conversation obtain(ConversationType type, String targetId, String title) {
        return new Conversation(type, targetId, title);
    }

    public ConversationType getConversationType() {
        return mConversationType;
    }

    public String getTargetId() {
        return mTargetId;
    }

    public String getConversationTitle() {
        return mConversationTitle;
    }

    public void setConversationTitle(String title) {
        mConversationTitle = title;
    }
}

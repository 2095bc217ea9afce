// Replacement for RongCloud IMLib 2.x (io.rong.message.ContactNotificationMessage): in-memory IM stand-in, only what this app uses.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/** A contact notification (e.g. a friend request) sent from one user to another. */
public class ContactNotificationMessage extends MessageContent {

    private final String mOperation;
    private final String mSourceUserId;
    private final String mTargetUserId;
    private final String mMessage;

    private ContactNotificationMessage(String operation, String sourceUserId, String targetUserId, String message) {
        mOperation = operation;
        mSourceUserId = sourceUserId;
        mTargetUserId = targetUserId;
        mMessage = message;
    }

    public static ContactNotificationMessage obtain(String operation, String sourceUserId, String targetUserId, String message) {
        return new ContactNotificationMessage(operation, sourceUserId, targetUserId, message);
    }
}

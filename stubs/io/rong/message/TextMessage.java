// Replacement for RongCloud IMLib 2.x (io.rong.message.TextMessage): in-memory IM stand-in, only what this app uses.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

/** A text typed in a conversation. */
public class TextMessage extends MessageContent {

    private final String mContent;

    private TextMessage(String content) {
        mContent = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return mContent;
    }
}

// Replacement for RongCloud IMLib 2.x (io.rong.imlib.model.MessageContent): in-memory IM stand-in, only what this app uses.
package io.rong.imlib.model;

/** The body of a message; each kind of message is a subclass. */
public abstract class MessageContent {
}

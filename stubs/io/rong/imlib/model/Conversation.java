// Stand-in for RongCloud IM SDK (io.rong.imlib.model.Conversation), not served on Maven Central.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        NONE, PRIVATE, DISCUSSION, GROUP, CHATROOM, SYSTEM
    }
}

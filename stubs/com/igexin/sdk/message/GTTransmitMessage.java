// Stand-in for the Getui push SDK's GTTransmitMessage (com.igexin.sdk.message), a push service that no registry serves.
package com.igexin.sdk.message;

/** A pass-through message: its task and message ids and the payload the server sent. */
public class GTTransmitMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }
}

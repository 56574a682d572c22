// Stand-in for RongCloud IM SDK (io.rong.imlib.model.Message), not served on Maven Central.
package io.rong.imlib.model;

/**
 * Unlike the real SDK's Message, which is Parcelable, this class implements no interface, so it
 * cannot be put into an Intent as an extra.
 */
public class Message {
    private Conversation.ConversationType conversationType;
    private int messageId;
    private String targetId;
    private long receivedTime;
    private long sentTime;
    private SentStatus sentStatus;
    private String senderUserId;
    private String objectName;
    private MessageContent content;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);

    public enum SentStatus {
        SENDING, FAILED, SENT, RECEIVED, READ, DESTROYED, CANCELED
    }

    /**
     * Flags kept as bits of one int.
     */
    public static class ReceivedStatus {
        private static final int READ = 1;
        private static final int LISTENED = 2;
        private static final int DOWNLOAD = 4;
        private static final int RETRIEVED = 8;
        private static final int MULTIPLE_RECEIVE = 16;

        private int flag;

        public ReceivedStatus(int flag) {
            this.flag = flag;
        }

        public int getFlag() {
            return flag;
        }

        public boolean isRead() {
            return (flag & READ) != 0;
        }

        public boolean isListened() {
            return (flag & LISTENED) != 0;
        }

        public boolean isDownload() {
            return (flag & DOWNLOAD) != 0;
        }

        public boolean isRetrieved() {
            return (flag & RETRIEVED) != 0;
        }

        public boolean isMultipleReceive() {
            return (flag & MULTIPLE_RECEIVE) != 0;
        }

        public void setRead() {
            flag |= READ;
        }

        public void setListened() {
            flag |= LISTENED;
        }

        public void setDownload() {
            flag |= DOWNLOAD;
        }

        public void setRetrieved() {
            flag |= RETRIEVED;
        }

        public void setMultipleReceive() {
            flag |= MULTIPLE_RECEIVE;
        }
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void setConversationType(Conversation.ConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public MessageContent getContent() {
        return content;
    }

    public void setContent(MessageContent content) {
        this.content = content;
    }

    public ReceivedStatus getReceivedStatus() {
        return receivedStatus;
    }

    public void setReceivedStatus(ReceivedStatus receivedStatus) {
        this.receivedStatus = receivedStatus;
    }
}

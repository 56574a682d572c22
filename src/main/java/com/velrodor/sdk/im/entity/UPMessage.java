/*
 * Serves as the envelope for one chat message. It holds ids, timestamps, an int type code, an int
 * status, target and sender ids, a polymorphic UPMessageContent and a UPReceivedStatus.
 * MessageType and MessageStatus supply the named int codes. Parceling writes the scalars and
 * strings in a fixed order and nests the content and received status as Parcelables, so each comes
 * back as its own class.
 */
package com.velrodor.sdk.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息
 */
public class UPMessage implements Parcelable {

    public long messageId;
    /**
     * Holds an int code. MessageType gives the names, and nothing here checks the value against
     * them.
     */
    public int type;
    public long receivedTime;
    public long sentTime;
    public UPMessageContent messageContent;
    public int status;
    public String objectName;
    public String targetId;
    public String senderUserId;
    public UPReceivedStatus receivedStatus;

    /**
     * Codes 0 to 4 are generic kinds and codes 100 to 112 are app-specific kinds. MESSAGE_TEXT (0)
     * and MESSAGE_UP_TEXT (109) are distinct codes, as are MESSAGE_VOICE (2) and MESSAGE_UP_VOICE
     * (112), so a switch must list both to cover both.
     */
    public static class MessageType {
        public static final int MESSAGE_UNKNOWN = -1;

        /**
         * 文本消息
         */
        public static final int MESSAGE_TEXT = 0;
        /**
         * 图片消息
         */
        public static final int MESSAGE_IMAGE = 1;
        /**
         * 语音消息
         */
        public static final int MESSAGE_VOICE = 2;
        /**
         * 文件消息
         */
        public static final int MESSAGE_FILE = 3;
        /**
         * 撤回消息
         */
        public static final int MESSAGE_RECALL = 4;

        /**
         * 黄金研报消息
         */
        public static final int MESSAGE_UP_GOLD_RESEARCH = 100;
        /**
         * 黄金智投消息
         */
        public static final int MESSAGE_UP_GOLD_STRATEGY = 101;
        /**
         * 二级报告分时通知消息
         */
        public static final int MESSAGE_UP_LEVEL2_REPORT = 102;
        /**
         * 保温杯群组通知消息
         */
        public static final int MESSAGE_UP_GROUP_NOTIFY = 103;
        /**
         * 保温杯群组续费消息
         */
        public static final int MESSAGE_UP_GROUP_RENEW = 104;
        /**
         * 带图文的模板消息
         */
        public static final int MESSAGE_UP_SMART_EXPRESS = 105;

        /**
         * 股票消息
         */
        public static final int MESSAGE_UP_STOCK = 106;

        /**
         * 群组欢迎消息
         */
        public static final int MESSAGE_UP_GROUP_WELCOME = 107;

        /**
         * 奖励消息
         */
        public static final int MESSAGE_UP_REWARD = 108;

        /**
         * 文本消息
         */
        public static final int MESSAGE_UP_TEXT = 109;

        /**
         * 网址消息
         */
        public static final int MESSAGE_UP_URL = 110;

        /**
         * 富文本消息
         */
        public static final int MESSAGE_UP_RICH_TEXT = 111;

        /**
         * 语音消息
         */
        public static final int MESSAGE_UP_VOICE = 112;
    }

    /**
     * Plain int constants from 0 to 6 rather than an enum. The ordering follows no send-to-read
     * lifecycle: SENDING is 5 and READ is 3.
     */
    public static class MessageStatus {
        /**
         * 已取消发送
         */
        public static final int CANCELED = 0;
        /**
         * 已销毁
         */
        public static final int DESTROYED = 1;
        /**
         * 发送失败
         */
        public static final int FAILED = 2;
        /**
         * 已读
         */
        public static final int READ = 3;
        /**
         * 已接收
         */
        public static final int RECEIVED = 4;
        /**
         * 消息正在发送中
         */
        public static final int SENDING = 5;
        /**
         * 已发送
         */
        public static final int SENT = 6;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.messageId);
        dest.writeInt(this.type);
        dest.writeLong(this.receivedTime);
        dest.writeLong(this.sentTime);
        // writeParcelable stores the runtime class name ahead of the content's own data. A
        // UPTextMessageContent therefore comes back through UPTextMessageContent.CREATOR, not as
        // the base class, and null content comes back as null.
        dest.writeParcelable(this.messageContent, flags);
        dest.writeInt(this.status);
        dest.writeString(this.objectName);
        dest.writeString(this.targetId);
        dest.writeString(this.senderUserId);
        dest.writeParcelable(this.receivedStatus, flags);
    }

    public UPMessage() {
    }

    /**
     * Reads in write order: long, int, two longs, content Parcelable, int, three strings, then the
     * received-status Parcelable.
     */
    protected UPMessage(Parcel in) {
        this.messageId = in.readLong();
        this.type = in.readInt();
        this.receivedTime = in.readLong();
        this.sentTime = in.readLong();
        // The class loader of UPMessageContent is used to resolve the stored subclass name. The
        // content subclasses in this package load through it.
        this.messageContent = in.readParcelable(UPMessageContent.class.getClassLoader());
        this.status = in.readInt();
        this.objectName = in.readString();
        this.targetId = in.readString();
        this.senderUserId = in.readString();
        this.receivedStatus = in.readParcelable(UPReceivedStatus.class.getClassLoader());
    }

    public static final Parcelable.Creator<UPMessage> CREATOR = new Parcelable.Creator<UPMessage>() {
        @Override
        public UPMessage createFromParcel(Parcel source) {
            return new UPMessage(source);
        }

        @Override
        public UPMessage[] newArray(int size) {
            return new UPMessage[size];
        }
    };
}

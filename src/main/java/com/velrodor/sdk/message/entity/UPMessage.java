package com.velrodor.sdk.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息实体类
 *
 */

public class UPMessage implements Parcelable {
    /**
     * 消息来源
     */
    public int channel;

    /**
     * 消息id
     */
    public int msgId;

    /**
     * 消息标题
     */
    public String title;

    /**
     * 消息描述
     */
    public String desc;

    /**
     * 显示内容名称
     */
    public String name;

    /**
     * 细分类型
     */
    public int type;

    /**
     * 二级分类
     */
    public String subType;

    /**
     * 操作链接
     */
    public String url;

    /**
     * 左侧图标
     */
    public String icon;

    /**
     * 分组
     */
    public String category;

    /**
     * 发送时间
     */
    public long sendTime;

    public Object obj;

    public boolean needNotify;

    public UPMessage() {
    }

    protected UPMessage(Parcel in) {
        channel = in.readInt();
        msgId = in.readInt();
        title = in.readString();
        desc = in.readString();
        name = in.readString();
        type = in.readInt();
        subType = in.readString();
        url = in.readString();
        icon = in.readString();
        category = in.readString();
        sendTime = in.readLong();
        needNotify = in.readByte() != 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channel);
        dest.writeInt(msgId);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(subType);
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(category);
        dest.writeLong(sendTime);
        dest.writeByte((byte) (needNotify ? 1 : 0));
    }

    public static final Creator<UPMessage> CREATOR = new Creator<UPMessage>() {
        @Override
        public UPMessage createFromParcel(Parcel in) {
            return new UPMessage(in);
        }

        @Override
        public UPMessage[] newArray(int size) {
            return new UPMessage[size];
        }
    };
}

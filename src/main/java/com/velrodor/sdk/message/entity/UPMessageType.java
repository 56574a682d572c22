package com.velrodor.sdk.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息分类实体类
 *
 */

public final class UPMessageType implements Parcelable, Comparable<UPMessageType> {
    /**
     * 细分类型
     */
    public int type = 0;

    /**
     * 二级分类
     */
    public String subType = "";

    /**
     * 名称
     */
    public String name = "";

    /**
     * 摘要
     */
    public String summary = "";

    /**
     * 头像链接
     */
    public String avatar = "";

    /**
     * 跳转链接
     */
    public String url = "";

    /**
     * 分组ID
     */
    public String groupId = "";

    /**
     * 发送时间
     */
    public long sendTime;

    /**
     * 新消息个数
     */
    public int newCount;

    /**
     * 展示类型
     */
    public int showType = 0;

    public UPMessageType() {
    }

    protected UPMessageType(final Parcel in) {
        showType = in.readInt();
        type = in.readInt();
        subType = in.readString();
        name = in.readString();
        summary = in.readString();
        avatar = in.readString();
        url = in.readString();
        groupId = in.readString();
        sendTime = in.readLong();
        newCount = in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(showType);
        dest.writeInt(type);
        dest.writeString(subType);
        dest.writeString(name);
        dest.writeString(summary);
        dest.writeString(avatar);
        dest.writeString(url);
        dest.writeString(groupId);
        dest.writeLong(sendTime);
        dest.writeInt(newCount);
    }

    public static final Creator<UPMessageType> CREATOR = new Creator<UPMessageType>() {
        @Override
        public UPMessageType createFromParcel(final Parcel in) {
            return new UPMessageType(in);
        }

        @Override
        public UPMessageType[] newArray(final int size) {
            return new UPMessageType[size];
        }
    };

    /**
     * 按发送时间倒序排列
     */
    @Override
    public int compareTo(final UPMessageType another) {
        if (another == null)
            return 0;
        if (sendTime < another.sendTime) {
            return 1;
        } else if (sendTime == another.sendTime) {
            return 0;
        } else {
            return -1;
        }
    }
}

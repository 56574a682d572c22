/*
 * Carries system messages of several kinds in one flat class. The field groups hold inner,
 * welcome, customer-service and reward data, and a given message fills only some of them. All 20
 * fields are parceled after the base fields, whether set or not.
 */
package com.velrodor.sdk.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统消息
 */
public class UPInnerMessageContent extends UPMessageContent {

    // 内部消息属性
    public String type;
    /**
     * The inner-message fields type and content are strings here; they are separate from the int
     * messageType used by the customer-service group.
     */
    public String content;
    public String tag;
    public String groupId;

    // 欢迎消息属性
    public String remainDay; // 过期天数
    public String intro; // 简介

    // 客服消息属性
    public String service;
    public String message;
    public int messageType;
    public String targetType;
    public String targetId;
    public String targetName;
    public int unReadCount;
    public long time;
    public String userName;

    // 奖励消息属性
    public String title; // 标题
    public String url; // 内容链接
    public String desc; // 描述
    public String image; // 图片
    public int duration; // 倒计时

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the base fields come 20 values in declaration order: 16 strings, plus messageType,
        // unReadCount and duration as ints and time as a long. Unset strings go out as null and
        // unset numbers as 0.
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.content);
        dest.writeString(this.tag);
        dest.writeString(this.groupId);
        dest.writeString(this.remainDay);
        dest.writeString(this.intro);
        dest.writeString(this.service);
        dest.writeString(this.message);
        dest.writeInt(this.messageType);
        dest.writeString(this.targetType);
        dest.writeString(this.targetId);
        dest.writeString(this.targetName);
        dest.writeInt(this.unReadCount);
        dest.writeLong(this.time);
        dest.writeString(this.userName);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.desc);
        dest.writeString(this.image);
        dest.writeInt(this.duration);
    }

    /**
     * This is the only public constructor, so callers fill the relevant field group by assigning
     * the public fields directly.
     */
    public UPInnerMessageContent() {
    }

    /**
     * Mirrors writeToParcel one value at a time. Reordering either side would, for example, read
     * unReadCount's int where a string was written.
     */
    protected UPInnerMessageContent(Parcel in) {
        super(in);
        this.type = in.readString();
        this.content = in.readString();
        this.tag = in.readString();
        this.groupId = in.readString();
        this.remainDay = in.readString();
        this.intro = in.readString();
        this.service = in.readString();
        this.message = in.readString();
        this.messageType = in.readInt();
        this.targetType = in.readString();
        this.targetId = in.readString();
        this.targetName = in.readString();
        this.unReadCount = in.readInt();
        this.time = in.readLong();
        this.userName = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.desc = in.readString();
        this.image = in.readString();
        this.duration = in.readInt();
    }

    public static final Parcelable.Creator<UPInnerMessageContent> CREATOR = new Parcelable.Creator<UPInnerMessageContent>() {
        public UPInnerMessageContent createFromParcel(Parcel source) {
            return new UPInnerMessageContent(source);
        }

        public UPInnerMessageContent[] newArray(int size) {
            return new UPInnerMessageContent[size];
        }
    };
}

/*
 * Describes a recall notice: who performed the recall, when it happened, and the object name of
 * the recalled message. The three fields are parceled after the base content fields.
 */
package com.velrodor.sdk.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 撤销消息
 */
public class UPRecallMessageContent extends UPMessageContent {

    public String operatorId;
    public long recallTime;
    public String originalObjectName;

    /**
     * This is the only public constructor, so the fields are set by direct assignment.
     */
    public UPRecallMessageContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then string, long, string; the Parcel constructor reads back in the
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.operatorId);
        dest.writeLong(this.recallTime);
        dest.writeString(this.originalObjectName);
    }

    protected UPRecallMessageContent(Parcel in) {
        super(in);
        this.operatorId = in.readString();
        this.recallTime = in.readLong();
        this.originalObjectName = in.readString();
    }

    public static final Parcelable.Creator<UPRecallMessageContent> CREATOR = new Parcelable.Creator<UPRecallMessageContent>() {
        @Override
        public UPRecallMessageContent createFromParcel(Parcel source) {
            return new UPRecallMessageContent(source);
        }

        @Override
        public UPRecallMessageContent[] newArray(int size) {
            return new UPRecallMessageContent[size];
        }
    };
}

/*
 * Describes a plain text message: one content string, parceled after the base content fields.
 */
package com.velrodor.sdk.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文本消息
 */
public class UPTextMessageContent extends UPMessageContent {
    public String content;

    public UPTextMessageContent() {
    }

    /**
     * Stores the text as given; null is allowed and parcels as null.
     */
    public UPTextMessageContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields must come first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
    }

    protected UPTextMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    public static final Parcelable.Creator<UPTextMessageContent> CREATOR = new Parcelable.Creator<UPTextMessageContent>() {
        @Override
        public UPTextMessageContent createFromParcel(Parcel source) {
            return new UPTextMessageContent(source);
        }

        @Override
        public UPTextMessageContent[] newArray(int size) {
            return new UPTextMessageContent[size];
        }
    };
}

/*
 * Describes a voice message: a Uri and an int duration. It extends UPMessageContent directly
 * rather than UPMediaMessageContent, so it has no local or remote media Uri fields and its parcel
 * holds only the base fields followed by these two.
 */
package com.velrodor.sdk.im.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 语音消息
 */
public class UPVoiceMessageContent extends UPMessageContent {

    public Uri url;
    public int duration;

    public UPVoiceMessageContent() {
    }

    /**
     * Stores the Uri and duration as given, with no null or range check.
     */
    public UPVoiceMessageContent(Uri uri, int duration) {
        this.url = uri;
        this.duration = duration;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then the Uri as a nullable Parcelable, then the duration int.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.url, flags);
        dest.writeInt(this.duration);
    }

    protected UPVoiceMessageContent(Parcel in) {
        super(in);
        this.url = in.readParcelable(Uri.class.getClassLoader());
        this.duration = in.readInt();
    }

    public static final Creator<UPVoiceMessageContent> CREATOR = new Creator<UPVoiceMessageContent>() {
        @Override
        public UPVoiceMessageContent createFromParcel(Parcel source) {
            return new UPVoiceMessageContent(source);
        }

        @Override
        public UPVoiceMessageContent[] newArray(int size) {
            return new UPVoiceMessageContent[size];
        }
    };
}

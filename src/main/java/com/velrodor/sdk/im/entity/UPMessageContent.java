/*
 * Serves as the base of every message content: it holds the sender's UPUserInfo, an int content
 * type and an extra string. Every subclass calls super.writeToParcel and super(in) before its own
 * fields, so these three values lead every content parcel and must stay in this order.
 */
package com.velrodor.sdk.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UPMessageContent implements Parcelable {

	/**
	 * Private with a getter and setter, unlike the public fields beside it. It is still parceled
	 * directly.
	 */
	private UPUserInfo userInfo;
    public int messageContentType;
    public String extra;

    public UPUserInfo getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(UPUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UPMessageContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // userInfo may be null; writeParcelable writes a null marker and the Parcel constructor
        // reads it back as null.
        dest.writeParcelable(this.userInfo, flags);
        dest.writeInt(this.messageContentType);
        dest.writeString(this.extra);
    }

    protected UPMessageContent(Parcel in) {
        this.userInfo = in.readParcelable(UPUserInfo.class.getClassLoader());
        this.messageContentType = in.readInt();
        this.extra = in.readString();
    }

    public static final Parcelable.Creator<UPMessageContent> CREATOR = new Parcelable.Creator<UPMessageContent>() {
        @Override
        public UPMessageContent createFromParcel(Parcel source) {
            return new UPMessageContent(source);
        }

        @Override
        public UPMessageContent[] newArray(int size) {
            return new UPMessageContent[size];
        }
    };
}

/*
 * Parcelable share content: a mode, texts, URLs and thumbnail bytes, so it can travel in Intents.
 * The public constructor sets only the mode and leaves the other fields null for the caller to
 * fill.
 */
package com.velrodor.sdk.open.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UPShareParam implements Parcelable {

    public int mode;
    public String title;
    public String summary;
    public String linkUrl;
    public String imageUrl;
    public byte[] thumbData;

    /**
     * Must read fields in exactly the order writeToParcel writes them; a mismatch silently shifts
     * values into the wrong fields.
     */
    protected UPShareParam(Parcel in) {
        mode = in.readInt();
        title = in.readString();
        summary = in.readString();
        linkUrl = in.readString();
        imageUrl = in.readString();
        // createByteArray returns null when writeByteArray wrote null, so a share without a
        // thumbnail stays null after the round trip.
        thumbData = in.createByteArray();
    }

    public static final Creator<UPShareParam> CREATOR = new Creator<UPShareParam>() {
        @Override
        public UPShareParam createFromParcel(Parcel in) {
            return new UPShareParam(in);
        }

        @Override
        public UPShareParam[] newArray(int size) {
            return new UPShareParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(mode);
        parcel.writeString(title);
        parcel.writeString(summary);
        parcel.writeString(linkUrl);
        parcel.writeString(imageUrl);
        parcel.writeByteArray(thumbData);
    }

    public UPShareParam(int mode) {
        this.mode = mode;
    }

    /**
     * Values for the mode field.
     */
    public static class UPShareMode {

        /** 文本分享 */
        public static final int TEXT = 0;
        /** 图文链接分享 */
        public static final int LINK = 1;
        /** 图片分享 */
        public static final int IMAGE = 2;
    }
}

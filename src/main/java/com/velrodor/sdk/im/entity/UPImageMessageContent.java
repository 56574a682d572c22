/*
 * Describes an image message: on top of the media Uris it adds a thumbnail Uri, an upload flag and
 * a flag for sending the original image. It parcels these after the superclass fields.
 */
package com.velrodor.sdk.im.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 图片消息
 */
public class UPImageMessageContent extends UPMediaMessageContent {
    public Uri thumbnailUri;
    /**
     * Defaults to false and survives parceling. Nothing in this class reads or changes it.
     */
    public boolean upLoadExp = false;
    public boolean isFull; // 是否发送原图

    public UPImageMessageContent() {
    }

    /**
     * Stores both Uris as given, with no null or existence check, unlike the file content's
     * constructor.
     */
    public UPImageMessageContent(Uri thumbUri, Uri localUri) {
        this.thumbnailUri = thumbUri;
        this.localMediaUrl = localUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.thumbnailUri, flags);
        // Booleans travel as one byte each: 1 or 0 when written, and any non-zero byte reads back
        // as true.
        dest.writeByte(this.upLoadExp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFull ? (byte) 1 : (byte) 0);
    }

    protected UPImageMessageContent(Parcel in) {
        super(in);
        this.thumbnailUri = in.readParcelable(Uri.class.getClassLoader());
        this.upLoadExp = in.readByte() != 0;
        this.isFull = in.readByte() != 0;
    }

    public static final Creator<UPImageMessageContent> CREATOR = new Creator<UPImageMessageContent>() {
        @Override
        public UPImageMessageContent createFromParcel(Parcel source) {
            return new UPImageMessageContent(source);
        }

        @Override
        public UPImageMessageContent[] newArray(int size) {
            return new UPImageMessageContent[size];
        }
    };
}

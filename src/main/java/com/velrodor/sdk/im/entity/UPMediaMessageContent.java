/*
 * Serves as the base for media messages (image and file extend it) and holds a local and a remote
 * Uri. It parcels both Uris after the UPMessageContent fields, and subclasses append their own
 * fields after these two.
 */
package com.velrodor.sdk.im.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 *  多媒体消息（图片、文件、语音）
 */
public class UPMediaMessageContent extends UPMessageContent {

    public Uri localMediaUrl;
    public Uri remoteMediaUrl;

    public UPMediaMessageContent() {
    }

    /**
     * Stores the local Uri as given. The remote Uri is left null.
     */
    public UPMediaMessageContent(Uri localMediaUrl) {
        this.localMediaUrl = localMediaUrl;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records the Uri's class before its data, and a null Uri is written as a
        // null marker, so either Uri may be null and reads back as null.
        dest.writeParcelable(this.localMediaUrl, flags);
        dest.writeParcelable(this.remoteMediaUrl, flags);
    }

    protected UPMediaMessageContent(Parcel in) {
        super(in);
        this.localMediaUrl = in.readParcelable(Uri.class.getClassLoader());
        this.remoteMediaUrl = in.readParcelable(Uri.class.getClassLoader());
    }

    /**
     * Lets a plain UPMediaMessageContent be restored. Each subclass declares its own CREATOR so
     * that readParcelable rebuilds the concrete subclass.
     */
    public static final Parcelable.Creator<UPMediaMessageContent> CREATOR = new Parcelable.Creator<UPMediaMessageContent>() {
        public UPMediaMessageContent createFromParcel(Parcel source) {
            return new UPMediaMessageContent(source);
        }

        public UPMediaMessageContent[] newArray(int size) {
            return new UPMediaMessageContent[size];
        }
    };
}

/*
 * Describes a file attachment: the Uri constructor checks that the Uri points at an existing
 * regular file and then records the Uri, the file name and the byte length. Parceling chains
 * through UPMediaMessageContent and UPMessageContent, so a parcel holds userInfo,
 * messageContentType and extra, then the local and remote Uris, then name, size and fileType.
 */
package com.velrodor.sdk.im.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.velrodor.sdk.im.util.UPIMLog;

import java.io.File;

/**
 *文件
 */
public class UPFileMessageContent extends UPMediaMessageContent {
	private static final String TAG = "UPFileMessageContent";
    public String name;
    public long size;
    public String fileType;

    /**
     * Returns early, with localMediaUrl, name and size left at null/0, when the Uri is null, when
     * its string form does not start with "file", or when its path is missing or names a
     * directory; callers get an empty object instead of an exception. No constructor here sets
     * fileType.
     */
    public UPFileMessageContent(Uri localUri) {
        if (localUri == null || !localUri.toString().startsWith("file")) {
            UPIMLog.e(TAG, "localMediaUrl is null or illegal!");
            return;
        }

        File file = new File(localUri.getPath());
        if (!file.exists() || !file.isFile()) {
            return;
        }

        this.localMediaUrl = localUri;
        this.name = file.getName();
        this.size = file.length();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The superclass fields must be written first and these three last, because the Parcel
     * constructor reads them back in exactly this order.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeLong(this.size);
        dest.writeString(this.fileType);
    }

    public UPFileMessageContent() {
    }

    protected UPFileMessageContent(Parcel in) {
        super(in);
        this.name = in.readString();
        this.size = in.readLong();
        this.fileType = in.readString();
    }

    public static final Parcelable.Creator<UPFileMessageContent> CREATOR = new Parcelable.Creator<UPFileMessageContent>() {
        public UPFileMessageContent createFromParcel(Parcel source) {
            return new UPFileMessageContent(source);
        }

        public UPFileMessageContent[] newArray(int size) {
            return new UPFileMessageContent[size];
        }
    };
}

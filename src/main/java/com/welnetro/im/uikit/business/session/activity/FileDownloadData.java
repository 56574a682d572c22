/*
 * Describes one file to download by address, name and extension, fixed after construction and
 * handed to the download page as a Parcel.
 */
package com.welnetro.im.uikit.business.session.activity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A file to fetch: where it is, its name and its extension.
 */
public class FileDownloadData implements Parcelable {
    private final String url;
    private final String name;
    private final String extension;

    public FileDownloadData(String url, String name, String extension) {
        this.url = url;
        this.name = name;
        this.extension = extension;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as url, name, extension; the Parcel constructor reads the same order, so any
        // added field must go into both at the same position.
        dest.writeString(this.url);
        dest.writeString(this.name);
        dest.writeString(this.extension);
    }

    protected FileDownloadData(Parcel in) {
        this.url = in.readString();
        this.name = in.readString();
        this.extension = in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds objects through the Parcel constructor,
     * and newArray gives an empty array of the asked size.
     */
    public static final Parcelable.Creator<FileDownloadData> CREATOR = new Parcelable.Creator<FileDownloadData>() {
        @Override
        public FileDownloadData createFromParcel(Parcel source) {
            return new FileDownloadData(source);
        }

        @Override
        public FileDownloadData[] newArray(int size) {
            return new FileDownloadData[size];
        }
    };
}

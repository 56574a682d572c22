/*
 * Describes one picture from JSON, its full url, a thumb and its width and height, and passes it
 * between screens as a Parcelable; Tweet keeps a list of these.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture with its size and a small version (thumb) for lists.
 */
public class Image implements Parcelable {

    private String url;
    private String thumb;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is url, thumb, width, height. The Parcel constructor reads them back in
        // exactly this order, so any change to one side needs the same change on the other.
        dest.writeString(url);
        dest.writeString(thumb);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public Image() {
    }

    protected Image(Parcel in) {
        url = in.readString();
        thumb = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}

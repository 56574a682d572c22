/*
 * Holds one ad's id, image, url, width and height and can be passed between components in a
 * Parcel; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * 广告
 */
public class Advertisement implements Parcelable {
    private int id;
    private String image;
    private String url;
    private int width;
    private int height;

    /**
     * Declaring other constructors removes the implicit no-arg one, so this one restores it; its
     * fields stay null or 0.
     */
    public Advertisement() {
    }

    /**
     * An ad row of the home list: its image and the address it opens.
     */
    public Advertisement(String image, String url) {
        this.image = image;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, image, url, width, height; reading the values in any other order
        // would put them in the wrong fields.
        dest.writeInt(this.id);
        dest.writeString(this.image);
        dest.writeString(this.url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected Advertisement(Parcel in) {
        this.id = in.readInt();
        this.image = in.readString();
        this.url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild an Advertisement from a Parcel.
     */
    public static final Creator<Advertisement> CREATOR = new Creator<Advertisement>() {
        @Override
        public Advertisement createFromParcel(Parcel source) {
            return new Advertisement(source);
        }

        @Override
        public Advertisement[] newArray(int size) {
            return new Advertisement[size];
        }
    };
}

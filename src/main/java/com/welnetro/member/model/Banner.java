/*
 * Parcelable holder for one banner's id, image string and link string, so it can travel inside an
 * Intent or Bundle. writeToParcel and the Parcel constructor must keep the same field order: int
 * id, then banner, then url.
 */
package com.welnetro.member.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One banner of a privilege: the image (banner) and the link it opens (url).
 */
public class Banner implements Parcelable {
    /**
     * There is no setter, so id is filled only from a Parcel, and new Banner() keeps id 0.
     */
    private int id;
    private String banner;
    private String url;

    public int getId() {
        return id;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Banner() {
    }

    protected Banner(Parcel in) {
        this.id = in.readInt();
        this.banner = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.banner);
        dest.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static CREATOR field to rebuild Banner objects and arrays from a
     * Parcel.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}

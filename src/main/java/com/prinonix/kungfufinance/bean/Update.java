/*
 * Holds app update info (a version int, info text and a url string) and passes it between
 * components as a Parcelable.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * 版本更新信息
 */
public class Update implements Parcelable {
    private int version;
    private String info;
    private String url;

    /**
     * Leaves version at 0 and both strings null until the setters run.
     */
    public Update() {
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes version, info and url in this order. The Parcel constructor reads in the same
        // order, so a new field must go at the same position in both methods.
        dest.writeInt(this.version);
        dest.writeString(this.info);
        dest.writeString(this.url);
    }

    protected Update(Parcel in) {
        this.version = in.readInt();
        this.info = in.readString();
        this.url = in.readString();
    }

    public static final Creator<Update> CREATOR = new Creator<Update>() {
        @Override
        public Update createFromParcel(Parcel source) {
            return new Update(source);
        }

        @Override
        public Update[] newArray(int size) {
            return new Update[size];
        }
    };
}

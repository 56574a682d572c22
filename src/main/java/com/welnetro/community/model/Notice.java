/*
 * A notice is read from JSON by Gson and sent between screens through a Parcel written by hand.
 * writeToParcel writes id, title, content and top in that order, and the Parcel constructor reads
 * them back in the same order. Changing one of the two without the other garbles every field after
 * the change.
 */
package com.welnetro.community.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A notice of a community; a pinned one is marked top. Handed to the detail screen as a parcel.
 */
public class Notice implements Parcelable {

    private int id;
    private String title;
    private String content;
    @SerializedName("is_top")
    private boolean top;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isTop() {
        return top;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        // The boolean goes out as one byte, and the reader treats any non-zero byte as true.
        dest.writeByte(this.top ? (byte) 1 : (byte) 0);
    }

    /**
     * Gson builds a notice from JSON through this no-argument constructor.
     */
    public Notice() {
    }

    protected Notice(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.content = in.readString();
        this.top = in.readByte() != 0;
    }

    /**
     * Android finds this field by its exact name CREATOR when it rebuilds a Notice from a Parcel.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel source) {
            return new Notice(source);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };
}

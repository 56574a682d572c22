/*
 * Holds a writer's id, name, photo and vip icon as Gson fills them from JSON, and carries them
 * between screens as a Parcelable; there are getters only and no setters.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The writer of an article or comment.
 */
public class Author implements Parcelable {

    private int id;
    private String name;
    private String photo;
    @SerializedName("vip_icon")
    private String vipIcon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getVipIcon() {
        return vipIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order, and the Parcel constructor below reads them back in
        // that same order. A new field has to be added to both places at the same position.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeString(vipIcon);
    }

    public Author() {
    }

    protected Author(Parcel in) {
        id = in.readInt();
        name = in.readString();
        photo = in.readString();
        vipIcon = in.readString();
    }

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel source) {
            return new Author(source);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };
}

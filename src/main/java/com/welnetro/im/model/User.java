/*
 * Sender of a history message, read through getters only, and passed between screens as a Parcel
 * written by writeToParcel and read back in the same order by the Parcel constructor.
 */
package com.welnetro.im.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The sender of a message in a room's history.
 */
public class User implements Parcelable {
    private int id;
    private String name;
    private String icon;
    private int level;
    /**
     * Gson fills this field from the JSON key level_icon rather than from the field name.
     */
    @SerializedName("level_icon")
    private String levelIcon;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as id, name, icon, level, levelIcon; the Parcel constructor must read the same
        // sequence, since a Parcel keeps no field names.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.level);
        dest.writeString(this.levelIcon);
    }

    public User() {
    }

    protected User(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.icon = in.readString();
        this.level = in.readInt();
        this.levelIcon = in.readString();
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}

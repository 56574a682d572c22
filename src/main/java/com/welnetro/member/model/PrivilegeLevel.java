/*
 * Holds one membership level's name, level, thumbnail, money text and list of Privilege items as
 * Gson fills them, plus a position int that Gson fills only if the JSON has it and callers
 * otherwise set with setPosition. The whole object, position included, can be written to an
 * Android Parcel and rebuilt from it, so a level and the pick made on it can be passed in a Bundle
 * or Intent.
 */
package com.welnetro.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The privileges of one membership level. position is the privilege last picked on this level.
 */
public class PrivilegeLevel implements Parcelable {
    private String name;
    private String level;
    private String thumb;
    private String money;
    /**
     * The JSON key items fills this list.
     */
    @SerializedName("items")
    private List<Privilege> privileges;
    private int position;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMoney() {
        return money;
    }

    public List<Privilege> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<Privilege> privileges) {
        this.privileges = privileges;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PrivilegeLevel() {
    }

    /**
     * Reads back name, level, thumb, money, the privilege list and position, the same order
     * writeToParcel uses; the two must change together.
     */
    protected PrivilegeLevel(Parcel in) {
        this.name = in.readString();
        this.level = in.readString();
        this.thumb = in.readString();
        this.money = in.readString();
        // Written with writeList, so each privilege comes back as its own subclass.
        this.privileges = new ArrayList<>();
        // A list written while null is stored as a count of -1, which readList reads as no
        // elements, so after unparcelling privileges is an empty list rather than null.
        in.readList(this.privileges, Privilege.class.getClassLoader());
        this.position = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.level);
        dest.writeString(this.thumb);
        dest.writeString(this.money);
        // Each element goes through Parcel.writeValue, so each privilege must be a type Parcel can
        // write.
        dest.writeList(this.privileges);
        dest.writeInt(this.position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PrivilegeLevel> CREATOR = new Creator<PrivilegeLevel>() {
        @Override
        public PrivilegeLevel createFromParcel(Parcel source) {
            return new PrivilegeLevel(source);
        }

        @Override
        public PrivilegeLevel[] newArray(int size) {
            return new PrivilegeLevel[size];
        }
    };
}

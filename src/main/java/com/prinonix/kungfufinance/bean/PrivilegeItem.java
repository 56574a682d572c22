/*
 * Parcelable model for a privilege entry holding a name, an id, a state code and an unused count,
 * with a Gson mapping for the count's JSON key. Subclasses override only getStateString to turn
 * these fields into a display label. They reuse the base parcel constructor and writeToParcel, so
 * the four fields always travel in one fixed order.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PrivilegeItem implements Parcelable {

    public static final int STATE_NO_START = 0;
    public static final int STATE_NO_EXCHANGE = 1;
    public static final int STATE_EXCHANGED = 2;
    public static final int STATE_BEYOND_TIME = 3;

    public static final String STATE_STRING_NO_START = "未开始";
    public static final String STATE_STRING_NO_EXCHANGE = "未兑换";
    public static final String STATE_STRING_EXCHANGED = "已兑换";
    public static final String STATE_STRING_BEYOND_TIME = "已过期";

    protected String name;
    protected int id;
    /**
     * Expected to hold one of the STATE_ constants 0 to 3; the setter does not check the range.
     */
    protected int state;
    @SerializedName("unused_count")
    protected int unusedCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUnusedCount() {
        return unusedCount;
    }

    public void setUnusedCount(int unusedCount) {
        this.unusedCount = unusedCount;
    }

    public PrivilegeItem() {
    }

    /**
     * Read order must mirror writeToParcel (name, id, state, unusedCount); reordering either side
     * corrupts every subclass too.
     */
    protected PrivilegeItem(Parcel in) {
        name = in.readString();
        id = in.readInt();
        state = in.readInt();
        unusedCount = in.readInt();
    }

    /**
     * Always yields a plain PrivilegeItem, so subclasses need their own CREATOR to keep their
     * type.
     */
    public static final Creator<PrivilegeItem> CREATOR = new Creator<PrivilegeItem>() {
        @Override
        public PrivilegeItem createFromParcel(Parcel in) {
            return new PrivilegeItem(in);
        }

        @Override
        public PrivilegeItem[] newArray(int size) {
            return new PrivilegeItem[size];
        }
    };

    /**
     * The base label is empty; subclasses override it with their own rule.
     */
    public String getStateString() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeInt(state);
        dest.writeInt(unusedCount);
    }
}

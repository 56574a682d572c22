/*
 * Holds one delivery address from JSON, such as the receiver nested in Goods, and passes between
 * screens as a Parcelable. All fields have getters only.
 */
package com.welnetro.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A delivery address. A new, empty one has no uuid until the user picks or adds an address.
 */
public class Receiver implements Parcelable {

    private String uuid;
    private String name;
    private String phone;
    private String address;
    @SerializedName("is_default")
    private boolean isDefault;

    public Receiver() {
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Reports the is_default flag from the JSON; the getter takes its name from the field
     * isDefault.
     */
    public boolean isIsDefault() {
        return isDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uuid is written first and read first. A null uuid, as on a new empty address, goes
        // through as null and comes back null.
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeByte(isDefault ? (byte) 1 : (byte) 0);
    }

    protected Receiver(Parcel in) {
        uuid = in.readString();
        name = in.readString();
        phone = in.readString();
        address = in.readString();
        isDefault = in.readByte() != 0;
    }

    public static final Creator<Receiver> CREATOR = new Creator<Receiver>() {
        @Override
        public Receiver createFromParcel(Parcel source) {
            return new Receiver(source);
        }

        @Override
        public Receiver[] newArray(int size) {
            return new Receiver[size];
        }
    };
}

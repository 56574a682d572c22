package com.velrodor.sdk.user.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 第三方登录信息实体类
 */
public class UPOpenInfo implements Parcelable {
    public String thirdPlat;
    public String openId;
    public String unionId;

    public UPOpenInfo() {
    }

    /**
     * Reads the three strings in exactly the order writeToParcel writes them, so reordering either
     * side breaks unparceling.
     */
    protected UPOpenInfo(Parcel in) {
        thirdPlat = in.readString();
        openId = in.readString();
        unionId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thirdPlat);
        dest.writeString(openId);
        dest.writeString(unionId);
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR to rebuild instances;
     * createFromParcel hands off to the Parcel constructor.
     */
    public static final Creator<UPOpenInfo> CREATOR = new Creator<UPOpenInfo>() {
        @Override
        public UPOpenInfo createFromParcel(Parcel in) {
            return new UPOpenInfo(in);
        }

        @Override
        public UPOpenInfo[] newArray(int size) {
            return new UPOpenInfo[size];
        }
    };

    /**
     * Zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

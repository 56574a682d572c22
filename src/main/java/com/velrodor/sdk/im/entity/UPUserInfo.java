/*
 * Describes a user profile attached to message content: cid, nickname, avatar Uri, an int sex code
 * and a long update time. Parcel writes and reads go in that order.
 */
package com.velrodor.sdk.im.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class UPUserInfo implements Parcelable {

    public String cid;
    public String nickName;
    public Uri avatar;
    public int sex;
    public long updateTime;

    public UPUserInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cid);
        dest.writeString(this.nickName);
        // The avatar goes as a nested Parcelable, so a null avatar is written as a null marker and
        // restored as null.
        dest.writeParcelable(this.avatar, flags);
        dest.writeInt(this.sex);
        dest.writeLong(this.updateTime);
    }

    /**
     * Reads in write order: two strings, the avatar Parcelable, an int, then a long.
     */
    protected UPUserInfo(Parcel in) {
        this.cid = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readParcelable(Uri.class.getClassLoader());
        this.sex = in.readInt();
        this.updateTime = in.readLong();
    }

    public static final Creator<UPUserInfo> CREATOR = new Creator<UPUserInfo>() {
        @Override
        public UPUserInfo createFromParcel(Parcel source) {
            return new UPUserInfo(source);
        }

        @Override
        public UPUserInfo[] newArray(int size) {
            return new UPUserInfo[size];
        }
    };
}

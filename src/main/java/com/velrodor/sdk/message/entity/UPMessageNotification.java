package com.velrodor.sdk.message.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class UPMessageNotification implements Parcelable {

    /**
     * 消息来源
     */
    public int channel;
    public String id;
    public int type;
    public String subType;
    public String title;
    public String desc;
    public String url;
    public boolean isAliveNotify;
    public int notifyCode;
    public int setCode;
    public String code;

    public UPMessageNotification() {
    }

    protected UPMessageNotification(Parcel in) {
        channel = in.readInt();
        id = in.readString();
        type = in.readInt();
        subType = in.readString();
        title = in.readString();
        desc = in.readString();
        url = in.readString();
        isAliveNotify = in.readByte() != 0;
        notifyCode = in.readInt();
        setCode = in.readInt();
        code = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(channel);
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(subType);
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(url);
        dest.writeByte((byte) (isAliveNotify ? 1 : 0));
        dest.writeInt(notifyCode);
        dest.writeInt(setCode);
        dest.writeString(code);
    }

    public static final Creator<UPMessageNotification> CREATOR = new Creator<UPMessageNotification>() {
        @Override
        public UPMessageNotification createFromParcel(Parcel in) {
            return new UPMessageNotification(in);
        }

        @Override
        public UPMessageNotification[] newArray(int size) {
            return new UPMessageNotification[size];
        }
    };

}

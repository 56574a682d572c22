/*
 * Push-message types. NotifyMsg carries one message's fields and can cross component boundaries as
 * a Parcelable, while Callback hands a receiver a list of messages together with a single top
 * message and a Context.
 */
package com.velrodor.common;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 推送消息模型类
 */
public final class UPPushModel {

    /**
     * Plain public fields with a no-argument constructor. Only the fields named in writeToParcel
     * travel through a Parcel.
     */
    public static class NotifyMsg implements Parcelable {
        public int setCode;
        public String name;
        public int type;
        public String subType;
        public String code;
        public String title;
        public String desc;
        public String url;
        public String icon;
        public String category;
        public long sendTime;
        public boolean needNotify;
        public boolean foregroundSlient;
        public int msgId;

        public NotifyMsg() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Moving or adding a field on
         * one side only would shift every later value, e.g. a type int read as a string.
         */
        protected NotifyMsg(Parcel in) {
            title = in.readString();
            desc = in.readString();
            name = in.readString();
            type = in.readInt();
            subType = in.readString();
            url = in.readString();
            icon = in.readString();
            category = in.readString();
            sendTime = in.readLong();
            // Booleans travel as single bytes: any nonzero byte reads as true, and writeToParcel
            // writes 1 or 0.
            needNotify = in.readByte() != 0;
            foregroundSlient = in.readByte() != 0;
        }

        /**
         * The Parcelable framework uses this static CREATOR to rebuild a single instance or to
         * allocate an array of a given size.
         */
        public static final Creator<NotifyMsg> CREATOR = new Creator<NotifyMsg>() {
            @Override
            public NotifyMsg createFromParcel(Parcel in) {
                return new NotifyMsg(in);
            }

            @Override
            public NotifyMsg[] newArray(int size) {
                return new NotifyMsg[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields is a file descriptor.
            return 0;
        }

        /**
         * setCode, code and msgId are not written here, so a copy rebuilt from the Parcel holds 0
         * or null for them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(desc);
            dest.writeString(name);
            dest.writeInt(type);
            dest.writeString(subType);
            dest.writeString(url);
            dest.writeString(icon);
            dest.writeString(category);
            dest.writeLong(sendTime);
            dest.writeByte((byte) (needNotify ? 1 : 0));
            dest.writeByte((byte) (foregroundSlient ? 1 : 0));
        }
    }

    /**
     * 回调接口
     */
    public interface Callback {

        /**
         * 消息接收回调
         *
         * @param context    Context
         * @param messages   消息列表
         * @param topMessage 单条消息
         */
        void onReceiveNotifyMsg(Context context, List<NotifyMsg> messages, NotifyMsg topMessage);
    }
}

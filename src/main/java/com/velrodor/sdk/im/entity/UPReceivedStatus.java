/*
 * Holds five receipt flags for a message. They are copied from the imported io.rong.imlib
 * Message.ReceivedStatus or restored from a Parcel, and each flag is parceled as one byte.
 */
package com.velrodor.sdk.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.model.Message;

public class UPReceivedStatus implements Parcelable {

    public boolean isRead = false;
    public boolean isListened = false;
    public boolean isDownload = false;
    public boolean isRetrieved = false;
    public boolean isMultipleReceive = false;

    /**
     * Public, unlike the other entities' protected Parcel constructors. It reads five bytes in
     * writeToParcel's order and treats any non-zero byte as true.
     */
    public UPReceivedStatus(Parcel in) {
        this.isRead = in.readByte() != 0;
        this.isListened = in.readByte() != 0;
        this.isDownload = in.readByte() != 0;
        this.isRetrieved = in.readByte() != 0;
        this.isMultipleReceive = in.readByte() != 0;
    }

    public UPReceivedStatus(Message.ReceivedStatus status) {
        // A null status leaves all five flags at their false defaults instead of throwing.
        if (null == status) {
            return;
        }

        this.isRead = status.isRead();
        this.isListened = status.isListened();
        this.isDownload = status.isDownload();
        this.isRetrieved = status.isRetrieved();
        this.isMultipleReceive = status.isMultipleReceive();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly five bytes, 1 for true and 0 for false. For example, read plus downloaded
        // writes 1,0,1,0,0.
        dest.writeByte((byte) (this.isRead ? 1 : 0));
        dest.writeByte((byte) (this.isListened ? 1 : 0));
        dest.writeByte((byte) (this.isDownload ? 1 : 0));
        dest.writeByte((byte) (this.isRetrieved ? 1 : 0));
        dest.writeByte((byte) (this.isMultipleReceive ? 1 : 0));
    }

    public static final Creator<UPReceivedStatus> CREATOR = new Creator<UPReceivedStatus>() {
        @Override
        public UPReceivedStatus createFromParcel(Parcel source) {
            return new UPReceivedStatus(source);
        }

        @Override
        public UPReceivedStatus[] newArray(int size) {
            return new UPReceivedStatus[size];
        }
    };
}

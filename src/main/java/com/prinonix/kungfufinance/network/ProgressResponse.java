/*
 * Holds a transfer's progress as a Parcelable value so it can travel in Bundles and Intents: the
 * bytes read so far, the total content length and a finished flag. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order, which is two longs followed by the
 * flag as one byte.
 */
package com.prinonix.kungfufinance.network;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgressResponse implements Parcelable {

    private long bytesRead;
    private long contentLength;
    private boolean done;

    public long getBytesRead() {
        return bytesRead;
    }

    public void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.bytesRead);
        dest.writeLong(this.contentLength);
        // The boolean is written as a byte, 1 for true and 0 for false, and reading treats any
        // non-zero byte as true.
        dest.writeByte(this.done ? (byte) 1 : (byte) 0);
    }

    public ProgressResponse() {
    }

    public ProgressResponse(long bytesRead, long contentLength, boolean done) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }

    /**
     * Used only through CREATOR. The field order here mirrors writeToParcel, and changing one
     * without the other misreads the parcel.
     */
    protected ProgressResponse(Parcel in) {
        this.bytesRead = in.readLong();
        this.contentLength = in.readLong();
        this.done = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract so the framework can rebuild single instances and arrays
     * from a parcel.
     */
    public static final Creator<ProgressResponse> CREATOR = new Creator<ProgressResponse>() {
        @Override
        public ProgressResponse createFromParcel(Parcel source) {
            return new ProgressResponse(source);
        }

        @Override
        public ProgressResponse[] newArray(int size) {
            return new ProgressResponse[size];
        }
    };

    @Override
    public String toString() {
        return "ProgressResponse{" +
                "bytesRead=" + bytesRead +
                ", contentLength=" + contentLength +
                ", done=" + done +
                '}';
    }
}

/*
 * Extends Daily with three fields: progress, download progress and a download-done flag. They are
 * appended to Daily's Parcel data, which super.writeToParcel and super(in) handle first, so both
 * sides keep the same order. The download progress getter limits what it reports to 100.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DailyBaseWrapper extends Daily implements Parcelable {

    private int progress;

    private int downloadProgress;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getDownloadProgress() {
        // Caps only the returned value; a stored 130 reads as 100, while a negative value passes
        // through unchanged.
        if (downloadProgress > 100) {
            return 100;
        } else {

            return downloadProgress;
        }
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    private boolean downloadDone;

    public boolean isDownloadDone() {
        return downloadDone;
    }

    public void setDownloadDone(boolean downloadDone) {
        this.downloadDone = downloadDone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes Daily's data first, then progress, downloadProgress and downloadDone, which is
        // the order the Parcel constructor reads them; downloadProgress goes out raw, so a stored
        // 130 survives the round trip and still reads as 100.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.progress);
        dest.writeInt(this.downloadProgress);
        dest.writeByte(this.downloadDone ? (byte) 1 : (byte) 0);
    }


    public DailyBaseWrapper() {
    }

    protected DailyBaseWrapper(Parcel in) {
        super(in);
        this.progress = in.readInt();
        this.downloadProgress = in.readInt();
        this.downloadDone = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DailyBaseWrapper> CREATOR = new Parcelable.Creator<DailyBaseWrapper>() {
        @Override
        public DailyBaseWrapper createFromParcel(Parcel source) {
            return new DailyBaseWrapper(source);
        }

        @Override
        public DailyBaseWrapper[] newArray(int size) {
            return new DailyBaseWrapper[size];
        }
    };
}

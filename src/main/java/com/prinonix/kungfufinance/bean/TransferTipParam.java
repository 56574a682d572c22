/*
 * Wraps a map of string request parameters so it can travel between Android components as a
 * Parcelable. The constructor copies the given map into its own HashMap. The map is written to and
 * read from the Parcel as one Serializable.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号合并确认页的请求参数：绑定时发出的那一组参数，原样交给合并请求。
 */
public class TransferTipParam implements Parcelable {
    private final HashMap<String, String> param;

    public TransferTipParam(Map<String, String> param) {
        // Later changes to the caller's map do not reach this copy. A null argument throws here.
        this.param = new HashMap<>(param);
    }

    /**
     * Returns the stored map itself, so changes made through it alter this object.
     */
    public HashMap<String, String> getParam() {
        return param;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(param);
    }

    @SuppressWarnings("unchecked")
    protected TransferTipParam(Parcel in) {
        this.param = (HashMap<String, String>) in.readSerializable();
    }

    public static final Creator<TransferTipParam> CREATOR = new Creator<TransferTipParam>() {
        @Override
        public TransferTipParam createFromParcel(Parcel source) {
            return new TransferTipParam(source);
        }

        @Override
        public TransferTipParam[] newArray(int size) {
            return new TransferTipParam[size];
        }
    };
}

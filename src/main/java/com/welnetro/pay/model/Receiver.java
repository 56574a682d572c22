package com.welnetro.pay.model;

import android.os.Parcel;

/**
 * The receiving address of a goods order, as the pay screens pass it on; it is the core Receiver
 * under the name these screens use.
 */
public class Receiver extends com.welnetro.core.model.Receiver {

    public Receiver() {
    }

    protected Receiver(Parcel in) {
        super(in);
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

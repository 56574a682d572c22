/*
 * Carries three fee strings: management, trustee and sales. It implements Parcelable so that
 * writeToParcel can write it to a Parcel and CREATOR can rebuild it.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OperationalRate implements Parcelable {

    private String manage_fee;
    private String trustee_fee;
    private String sale_fee;

    /**
     * Fields are read in the same order writeToParcel writes them; changing one order without the
     * other would silently swap fee values.
     */
    protected OperationalRate(Parcel in) {
        manage_fee = in.readString();
        trustee_fee = in.readString();
        sale_fee = in.readString();
    }

    public static final Creator<OperationalRate> CREATOR = new Creator<OperationalRate>() {
        @Override
        public OperationalRate createFromParcel(Parcel in) {
            return new OperationalRate(in);
        }

        @Override
        public OperationalRate[] newArray(int size) {
            return new OperationalRate[size];
        }
    };

    public String getManage_fee() {
        return manage_fee;
    }

    public String getTrustee_fee() {
        return trustee_fee;
    }

    public String getSale_fee() {
        return sale_fee;
    }

    public OperationalRate(String manage_fee, String trustee_fee, String sale_fee) {
        this.manage_fee = manage_fee;
        this.trustee_fee = trustee_fee;
        this.sale_fee = sale_fee;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(manage_fee);
        dest.writeString(trustee_fee);
        dest.writeString(sale_fee);
    }
}

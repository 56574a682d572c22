/*
 * Privilege item whose label never changes. It parcels exactly like PrivilegeItem and has its own
 * creator, so the subtype is kept when unparceled.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivilegeIntro extends PrivilegeItem implements Parcelable{

    public PrivilegeIntro() {
    }

    protected PrivilegeIntro(Parcel in) {
        super(in);
    }

    public static final Creator<PrivilegeIntro> CREATOR = new Creator<PrivilegeIntro>() {
        @Override
        public PrivilegeIntro createFromParcel(Parcel in) {
            return new PrivilegeIntro(in);
        }

        @Override
        public PrivilegeIntro[] newArray(int size) {
            return new PrivilegeIntro[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base fields are written, because this class has nothing of its own to add.
        super.writeToParcel(dest, flags);
    }

    @Override
    public String getStateString() {
        // Constant label, independent of state and unusedCount.
        return "查看";
    }
}

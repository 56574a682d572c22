/*
 * Privilege item that labels itself by its count of unredeemed uses, using the same rule as
 * PrivilegeBigChannel. It parcels only the base fields through PrivilegeItem.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;

public class PrivilegeSmallChannel extends PrivilegeItem {

    public PrivilegeSmallChannel() {
    }

    protected PrivilegeSmallChannel(Parcel in){
        super(in);
    }

    public static final Creator<PrivilegeSmallChannel> CREATOR = new Creator<PrivilegeSmallChannel>() {
        @Override
        public PrivilegeSmallChannel createFromParcel(Parcel in) {
            return new PrivilegeSmallChannel(in);
        }

        @Override
        public PrivilegeSmallChannel[] newArray(int size) {
            return new PrivilegeSmallChannel[size];
        }
    };

    @Override
    public String getStateString() {
        // Example: unusedCount 2 gives "2个未兑换"; 0 or a negative count gives the exchanged label,
        // whatever state holds.
        return unusedCount > 0 ? unusedCount + "个未兑换" : PrivilegeItem.STATE_STRING_EXCHANGED;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

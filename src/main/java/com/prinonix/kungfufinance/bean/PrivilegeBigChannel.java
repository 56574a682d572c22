/*
 * Privilege item whose state label reports how many uses are still unredeemed. Parceling adds
 * nothing and hands reading and writing entirely to PrivilegeItem's field order.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;

public class PrivilegeBigChannel extends PrivilegeItem {

    public PrivilegeBigChannel() {
    }

    protected PrivilegeBigChannel(Parcel in) {
        super(in);
    }

    /**
     * Subtype-specific creator, so unparceling rebuilds a PrivilegeBigChannel rather than a plain
     * PrivilegeItem.
     */
    public static final Creator<PrivilegeBigChannel> CREATOR = new Creator<PrivilegeBigChannel>() {
        @Override
        public PrivilegeBigChannel createFromParcel(Parcel in) {
            return new PrivilegeBigChannel(in);
        }

        @Override
        public PrivilegeBigChannel[] newArray(int size) {
            return new PrivilegeBigChannel[size];
        }
    };

    @Override
    public String getStateString() {
        // Ignores state: unusedCount 3 yields "3个未兑换", while 0 or less yields the exchanged label.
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

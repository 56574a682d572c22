/*
 * Privilege item whose label follows its state code rather than a count. It shares PrivilegeItem's
 * parcel layout and supplies its own creator, so the subtype survives a round trip through a
 * Parcel.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivilegeGoods extends PrivilegeItem implements Parcelable {

    public PrivilegeGoods() {
    }

    protected PrivilegeGoods(Parcel in) {
        super(in);
    }

    public static final Creator<PrivilegeGoods> CREATOR = new Creator<PrivilegeGoods>() {
        @Override
        public PrivilegeGoods createFromParcel(Parcel in) {
            return new PrivilegeGoods(in);
        }

        @Override
        public PrivilegeGoods[] newArray(int size) {
            return new PrivilegeGoods[size];
        }
    };

    @Override
    public String getStateString() {
        String stateString;
        // Maps each STATE_ constant to its matching label, so state 1 gives
        // STATE_STRING_NO_EXCHANGE; any value outside 0 to 2, including 3, falls through to the
        // beyond-time label.
        switch (state) {
            case STATE_NO_START:
                stateString = STATE_STRING_NO_START;
                break;
            case STATE_NO_EXCHANGE:
                stateString = STATE_STRING_NO_EXCHANGE;
                break;
            case STATE_EXCHANGED:
                stateString = STATE_STRING_EXCHANGED;
                break;
            case STATE_BEYOND_TIME:
            default:
                stateString = STATE_STRING_BEYOND_TIME;
                break;
        }
        return stateString;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no extra fields, so the base write order still matches the base read in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

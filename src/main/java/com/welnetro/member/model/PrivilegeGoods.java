/*
 * A privilege with no fields of its own whose more* hooks follow its state: moreText gives one
 * label per State, moreColor highlights only NO_EXCHANGED, and a click opens the goods detail
 * screen with the id and name. Its parcel is exactly the base layout.
 */
package com.welnetro.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.welnetro.member.R;
import com.welnetro.member.ui.detail.PrivilegeDetailGoodsActivity;

public class PrivilegeGoods extends Privilege {

    // state
    // 0未开始，1去兑换，2已兑换，3已过期

    @Override
    public String moreText() {
        // Codes outside 0 to 3 come back from getState as NO_START and show its label.
        switch (getState()) {
            case NO_START:
                return "未开始";
            case NO_EXCHANGED:
                return "去兑换";
            case EXCHANGED:
                return "已兑换";
            case TIME_OUT:
                return "已过期";
            default:
                break;
        }
        return "";
    }

    @Override
    public int moreColor(Context context) {
        return getState() == State.NO_EXCHANGED ? ContextCompat.getColor(context, R.color.primary) : ContextCompat.getColor(context, R.color.color_999999);
    }

    @Override
    public void handleMoreClick(Context context) {
        // The click is handled the same in every state, so the detail screen opens even when the
        // state is TIME_OUT.
        PrivilegeDetailGoodsActivity.Companion.start(context, getId(), getName());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public PrivilegeGoods() {
    }

    protected PrivilegeGoods(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrivilegeGoods> CREATOR = new Parcelable.Creator<PrivilegeGoods>() {
        @Override
        public PrivilegeGoods createFromParcel(Parcel source) {
            return new PrivilegeGoods(source);
        }

        @Override
        public PrivilegeGoods[] newArray(int size) {
            return new PrivilegeGoods[size];
        }
    };
}

/*
 * A privilege with no fields of its own whose more* hooks give a fixed label, a black text color
 * and a click that opens the intro screen with this privilege's id and name. Its parcel is exactly
 * the base layout, so super(in) reads everything.
 */
package com.welnetro.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.welnetro.member.R;
import com.welnetro.member.ui.detail.PrivilegeIntroActivity;

public class PrivilegeIntro extends Privilege {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public PrivilegeIntro() {
    }

    protected PrivilegeIntro(Parcel in) {
        super(in);
    }

    @Override
    public String moreText() {
        return "查看";
    }

    @Override
    public int moreColor(Context context) {
        // Black from resources, not the grey that the list-type privileges use.
        return ContextCompat.getColor(context, R.color.black);
    }

    @Override
    public void handleMoreClick(Context context) {
        PrivilegeIntroActivity.Companion.start(context, getId(), getName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrivilegeIntro> CREATOR = new Parcelable.Creator<PrivilegeIntro>() {
        @Override
        public PrivilegeIntro createFromParcel(Parcel source) {
            return new PrivilegeIntro(source);
        }

        @Override
        public PrivilegeIntro[] newArray(int size) {
            return new PrivilegeIntro[size];
        }
    };
}

/*
 * Adds a list of Huodong items, read from "items", to a privilege; the more* hooks give a fixed
 * label, a grey color and a click that routes to a Huodong list under this privilege's name. Its
 * parcel is the base fields then the list.
 */
package com.welnetro.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.welnetro.core.model.Huodong;
import com.welnetro.member.R;
import com.welnetro.router.Router;

import java.util.List;

public class PrivilegeHuodong extends Privilege {

    private List<Huodong> items;

    public List<Huodong> getItems() {
        return items;
    }

    public void setItems(List<Huodong> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
    }

    public PrivilegeHuodong() {
    }

    protected PrivilegeHuodong(Parcel in) {
        super(in);
        // Must come after super(in): the list sits after the base fields, and Huodong.CREATOR
        // rebuilds each element.
        this.items = in.createTypedArrayList(Huodong.CREATOR);
    }

    @Override
    public String moreText() {
        return "往期活动";
    }

    @Override
    public int moreColor(Context context) {
        return ContextCompat.getColor(context, R.color.color_999999);
    }

    @Override
    public void handleMoreClick(Context context) {
        // Only the name reaches the router; id and state play no part in the click.
        Router.huodongList(getName(), true);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrivilegeHuodong> CREATOR = new Parcelable.Creator<PrivilegeHuodong>() {
        @Override
        public PrivilegeHuodong createFromParcel(Parcel source) {
            return new PrivilegeHuodong(source);
        }

        @Override
        public PrivilegeHuodong[] newArray(int size) {
            return new PrivilegeHuodong[size];
        }
    };
}

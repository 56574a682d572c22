/*
 * Adds a list of Live items, read from "items", to a privilege; the more* hooks give a fixed
 * label, a grey color and a click that routes to the live list by name. Its parcel is the base
 * fields then the live list.
 */
package com.welnetro.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.welnetro.core.model.Live;
import com.welnetro.member.R;
import com.welnetro.router.Router;

import java.util.List;

public class PrivilegeLive extends Privilege {

    private List<Live> items;

    public List<Live> getItems() {
        return items;
    }

    public void setItems(List<Live> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
    }

    public PrivilegeLive() {
    }

    protected PrivilegeLive(Parcel in) {
        super(in);
        // Read after super(in) since writeToParcel appends the list last; Live.CREATOR rebuilds
        // each element, and a list written as null comes back null.
        this.items = in.createTypedArrayList(Live.CREATOR);
    }

    @Override
    public String moreText() {
        return "往期直播";
    }

    @Override
    public int moreColor(Context context) {
        return ContextCompat.getColor(context, R.color.color_999999);
    }

    @Override
    public void handleMoreClick(Context context) {
        // Only the name reaches the router; id and state are not used.
        Router.liveList(getName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrivilegeLive> CREATOR = new Parcelable.Creator<PrivilegeLive>() {
        @Override
        public PrivilegeLive createFromParcel(Parcel source) {
            return new PrivilegeLive(source);
        }

        @Override
        public PrivilegeLive[] newArray(int size) {
            return new PrivilegeLive[size];
        }
    };
}

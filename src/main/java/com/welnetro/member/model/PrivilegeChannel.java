/*
 * Adds a list of channels, read from "items", to a privilege and gives the more* hooks a fixed
 * label, a grey color from resources and a click that opens a channel list chosen by type. Its
 * parcel holds the base fields then the channel list.
 */
package com.welnetro.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.welnetro.core.model.Channel;
import com.welnetro.member.R;
import com.welnetro.router.Router;

import java.util.List;

public class PrivilegeChannel extends Privilege {

    private List<Channel> items;

    public List<Channel> getItems() {
        return items;
    }

    public void setItems(List<Channel> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
    }

    public PrivilegeChannel() {
    }

    protected PrivilegeChannel(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel appends the list after the base fields;
        // Channel.CREATOR rebuilds each element.
        this.items = in.createTypedArrayList(Channel.CREATOR);
    }


    @Override
    public String moreText() {
        return "查看更多";
    }

    @Override
    public int moreColor(Context context) {
        return ContextCompat.getColor(context, R.color.color_999999);
    }

    @Override
    public void handleMoreClick(Context context) {
        // TextUtils.equals accepts null, so a null type matches neither branch and the click does
        // nothing, as it does for any other type string.
        if (TextUtils.equals(getType(), "channel_small")) {
            Router.smallChannelList("");
        } else if (TextUtils.equals(getType(), "channel")) {
            Router.bigChannelList("");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrivilegeChannel> CREATOR = new Parcelable.Creator<PrivilegeChannel>() {
        @Override
        public PrivilegeChannel createFromParcel(Parcel source) {
            return new PrivilegeChannel(source);
        }

        @Override
        public PrivilegeChannel[] newArray(int size) {
            return new PrivilegeChannel[size];
        }
    };
}

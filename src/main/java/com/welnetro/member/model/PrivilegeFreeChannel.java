/*
 * Adds a channel list, read from "items", to a privilege whose more* hooks follow its state:
 * moreText picks a label per State, moreColor highlights only the not-yet-exchanged state, and a
 * click opens the channel detail screen. Its parcel holds the base fields then the channels.
 */
package com.welnetro.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;

import com.welnetro.core.model.Channel;
import com.welnetro.member.R;
import com.welnetro.member.ui.detail.PrivilegeDetailChannelActivity;

import java.util.List;

public class PrivilegeFreeChannel extends Privilege {

    // state
    // 0未开始，1去领取，2已领取，3已过期

    private List<Channel> items;

    public List<Channel> getItems() {
        return items;
    }

    public void setItems(List<Channel> items) {
        this.items = items;
    }


    @Override
    public String moreText() {
        // getState turns unknown codes into NO_START, so a code of 9 shows the same label as 0.
        switch (getState()) {
            case NO_START:
                return "未开始";
            case NO_EXCHANGED:
                return "免费领取";
            case EXCHANGED:
                return "已领取";
            case TIME_OUT:
                return "已过期";
            default:
                break;
        }
        return "";
    }

    @Override
    public int moreColor(Context context) {
        // The primary color is used only for NO_EXCHANGED; every other state, including unknown
        // codes, gets the grey color.
        return getState() == State.NO_EXCHANGED ? ContextCompat.getColor(context, R.color.primary) : ContextCompat.getColor(context, R.color.color_999999);
    }

    @Override
    public void handleMoreClick(Context context) {
        // Opens the detail screen with this privilege's id and name whatever its state, so an
        // expired or not-started privilege opens it too.
        PrivilegeDetailChannelActivity.Companion.start(context, getId(), getName());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
    }

    public PrivilegeFreeChannel() {
    }

    protected PrivilegeFreeChannel(Parcel in) {
        super(in);
        // Read after super(in), matching the order in which writeToParcel writes the base fields
        // and then the list.
        this.items = in.createTypedArrayList(Channel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrivilegeFreeChannel> CREATOR = new Parcelable.Creator<PrivilegeFreeChannel>() {
        @Override
        public PrivilegeFreeChannel createFromParcel(Parcel source) {
            return new PrivilegeFreeChannel(source);
        }

        @Override
        public PrivilegeFreeChannel[] newArray(int size) {
            return new PrivilegeFreeChannel[size];
        }
    };
}

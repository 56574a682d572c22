/*
 * Wraps a list of banners so it can travel in a Parcel: writeToParcel stores it as a typed list,
 * and the Parcel constructor, reached through CREATOR, rebuilds it with Banner.CREATOR.
 */
package com.welnetro.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BannerList implements Parcelable {

    private List<Banner> items;

    public BannerList(List<Banner> items) {
        this.items = items;
    }

    public List<Banner> getItems() {
        return items;
    }

    public void setItems(List<Banner> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a null marker, and createTypedArrayList then gives null back,
        // so null survives the round trip rather than turning into an empty list.
        dest.writeTypedList(this.items);
    }

    public BannerList() {
    }

    protected BannerList(Parcel in) {
        this.items = in.createTypedArrayList(Banner.CREATOR);
    }

    public static final Parcelable.Creator<BannerList> CREATOR = new Parcelable.Creator<BannerList>() {
        @Override
        public BannerList createFromParcel(Parcel source) {
            return new BannerList(source);
        }

        @Override
        public BannerList[] newArray(int size) {
            return new BannerList[size];
        }
    };
}

/*
 * Adds a list of banners, read by Gson from the "items" key, to a privilege and overrides the
 * three more* hooks with null text, color 0 and an empty click handler. Its parcel holds the base
 * fields followed by the banners.
 */
package com.welnetro.member.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PrivilegeBanner extends Privilege {

    private List<Banner> items;

    public List<Banner> getItems() {
        return items;
    }

    public void setItems(List<Banner> items) {
        this.items = items;
    }

    @Override
    public String moreText() {
        // Unlike the base default of an empty string, the text here is null.
        return null;
    }

    @Override
    public int moreColor(Context context) {
        return 0;
    }

    @Override
    public void handleMoreClick(Context context) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after every base field, so it is read only after super(in) has consumed them,
        // as the Parcel constructor does.
        dest.writeTypedList(this.items);
    }

    public PrivilegeBanner() {
    }

    protected PrivilegeBanner(Parcel in) {
        super(in);
        this.items = in.createTypedArrayList(Banner.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PrivilegeBanner> CREATOR = new Parcelable.Creator<PrivilegeBanner>() {
        @Override
        public PrivilegeBanner createFromParcel(Parcel source) {
            return new PrivilegeBanner(source);
        }

        @Override
        public PrivilegeBanner[] newArray(int size) {
            return new PrivilegeBanner[size];
        }
    };
}

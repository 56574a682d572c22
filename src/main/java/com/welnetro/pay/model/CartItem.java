package com.welnetro.pay.model;

import android.os.Parcel;

/**
 * One goods line of an order, as the pay screens pass it on; it is the core CartItem under the
 * name these screens use.
 */
public class CartItem extends com.welnetro.core.model.CartItem {

    public CartItem() {
    }

    protected CartItem(Parcel in) {
        super(in);
    }

    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {
        @Override
        public CartItem createFromParcel(Parcel source) {
            return new CartItem(source);
        }

        @Override
        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };
}

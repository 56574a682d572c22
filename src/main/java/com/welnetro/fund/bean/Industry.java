/*
 * Holds a fund's industry allocation as a list of name and proportion pairs read straight from the
 * JSON.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A fund's industry allocation.
 */
public class Industry implements Serializable {
    private java.util.List<com.welnetro.fund.bean.Industry.ItemsBean> items;

    public java.util.List<com.welnetro.fund.bean.Industry.ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private String name;
        /**
         * proportion is kept as a string. The bean does not check that the proportions add up to
         * any total.
         */
        private String proportion;

        public String getName() {
            return name;
        }

        public String getProportion() {
            return proportion;
        }
    }
}

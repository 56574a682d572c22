/*
 * Holds one page of a fund's notices. has_next flags whether more pages follow, and items lists
 * notices with a date, title and url. The outer class is Serializable, while ItemsBean is
 * Parcelable only and writes and reads its three strings in one fixed order.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A fund's notices, page by page.
 */
public class Notice implements Serializable {
    private boolean has_next;
    private List<ItemsBean> items;

    public boolean isHas_next() {
        return has_next;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Implements only Parcelable, so items travel through a Parcel. Java serialization needs every
     * element type to be Serializable.
     */
    public static class ItemsBean implements Parcelable {
        private String date;
        private String title;
        private String url;

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public ItemsBean() {
        }

        /**
         * Reads date, title and url in the same order writeToParcel writes them. Because all three
         * are strings, reordering one side would swap the fields' contents without any error.
         */
        protected ItemsBean(Parcel in) {
            date = in.readString();
            title = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(title);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Parcel rebuild single ItemsBean instances, and arrays of them, through the
         * protected constructor.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }
}

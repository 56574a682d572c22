/*
 * Holds one page of a fund's net-value history. has_next tells whether another page follows. items
 * carries the rows, each with a date, unit, total, increase and the increase's color.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A fund's net values by date, page by page.
 */
public class HistroyNetValue implements Serializable {
    private int status;
    /**
     * Reads false when the key is missing, so a payload without it looks the same as the last
     * page.
     */
    private boolean has_next;
    private List<ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public boolean isHas_next() {
        return has_next;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    /**
     * Has the same fields as FundDetail.NetValuesBean but is Serializable only, with no Parcelable
     * support.
     */
    public static class ItemsBean implements Serializable {
        private String date;
        private String unit;
        private int total;
        private String increase;
        private String increase_color;

        public String getDate() {
            return date;
        }

        public String getUnit() {
            return unit;
        }

        public int getTotal() {
            return total;
        }

        public String getIncrease() {
            return increase;
        }

        public String getIncrease_color() {
            return increase_color;
        }
    }
}

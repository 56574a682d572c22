/*
 * Holds a fund's performance table: a status code and rows of range, rate, rate color, rank and
 * total. Nothing is derived, and every value comes straight from the JSON through the getters.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A fund's performance by period.
 */
public class HistroyPerformance implements Serializable {
    private int status;
    private java.util.List<com.welnetro.fund.bean.HistroyPerformance.ItemsBean> items;

    public int getStatus() {
        return status;
    }

    public java.util.List<com.welnetro.fund.bean.HistroyPerformance.ItemsBean> getItems() {
        return items;
    }

    /**
     * Has the same fields as FundDetail.PerformancesBean but is Serializable only. rank is a
     * String while total is an int that defaults to 0 when missing.
     */
    public static class ItemsBean implements Serializable {
        private String range;
        private String rate;
        private String rate_color;
        private String rank;
        private int total;

        public String getRange() {
            return range;
        }

        public String getRate() {
            return rate;
        }

        public String getRate_color() {
            return rate_color;
        }

        public String getRank() {
            return rank;
        }

        public int getTotal() {
            return total;
        }
    }
}

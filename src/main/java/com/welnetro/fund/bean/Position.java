/*
 * Holds a fund's positions: a list of asset items with color, name and value, plus a dated list of
 * stock items. stock_items and stock_date take their JSON keys from @SerializedName, while items
 * binds by its own name.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A fund's positions: asset items and stock items.
 */
public class Position implements Serializable {
    @SerializedName("stock_items")
    private java.util.List<com.welnetro.fund.bean.Position.StockItem> stockItems;
    /**
     * Kept as a plain string, and no date parsing happens here.
     */
    @SerializedName("stock_date")
    private String stockDate;
    /**
     * ItemsBeanX has the same color, name and value fields as the AllocationsBean classes but is a
     * distinct type.
     */
    private java.util.List<com.welnetro.fund.bean.Position.ItemsBeanX> items;

    public java.util.List<com.welnetro.fund.bean.Position.StockItem> getStockItems() {
        return stockItems;
    }

    public String getStockDate() {
        return stockDate;
    }

    public java.util.List<com.welnetro.fund.bean.Position.ItemsBeanX> getItems() {
        return items;
    }

    public static class ItemsBeanX implements Serializable {
        private String color;
        private String name;
        private String value;

        public String getColor() {
            return color;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Five string fields. sz, zdf and zb keep their JSON key names as they are, and none is parsed
     * to a number here.
     */
    public static class StockItem implements Serializable {
        private String sz;
        private String name;
        private String zdf;
        private String color;
        private String zb;

        public String getSz() {
            return sz;
        }

        public String getName() {
            return name;
        }

        public String getZdf() {
            return zdf;
        }

        public String getColor() {
            return color;
        }

        public String getZb() {
            return zb;
        }
    }
}

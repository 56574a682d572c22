/*
 * Holds the JSON response for a fund's archive overview: the tab list, grouped key/value items,
 * the manager's fund list with its count, and the manager id. items nests twice, as a list of
 * ItemsBean each holding a list of ValueBean pairs, so a reader walks items and then each value
 * list. The class has no logic beyond getters. Missing ints read 0 and missing lists read null.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A fund's archive overview: its tabs, items and managers.
 */
public class Generalization implements Serializable {
    /**
     * Declared as ArrayList rather than List, so callers of getTab get the concrete type without a
     * cast.
     */
    private java.util.ArrayList<com.welnetro.fund.bean.Generalization.TabBean> tab;
    private int status;
    private List<ItemsBean> items;
    private java.util.List<com.welnetro.fund.bean.Generalization.FundManagerItemsBean> fund_manager_items;
    /**
     * Sent as its own int. Nothing here checks that it equals the size of fund_manager_items.
     */
    private int fund_manager_count;
    /**
     * An int here, whereas FundDetail.FundManagerInfoBean holds manager_id as a String.
     */
    private int manager_id;

    public java.util.ArrayList<com.welnetro.fund.bean.Generalization.TabBean> getTab() {
        return tab;
    }

    public int getStatus() {
        return status;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public java.util.List<com.welnetro.fund.bean.Generalization.FundManagerItemsBean> getFund_manager_items() {
        return fund_manager_items;
    }

    public int getFund_manager_count() {
        return fund_manager_count;
    }

    public int getManager_id() {
        return manager_id;
    }

    public static class ItemsBean implements Serializable {
        private java.util.List<com.welnetro.fund.bean.Generalization.ItemsBean.ValueBean> value;

        public java.util.List<com.welnetro.fund.bean.Generalization.ItemsBean.ValueBean> getValue() {
            return value;
        }

        /**
         * Key and value are both strings. Duplicate keys stay as separate entries because they sit
         * in a list, not a map.
         */
        public static class ValueBean implements Serializable {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }

    public static class FundManagerItemsBean implements Serializable {
        private String fund_name;
        private String belong;
        private String fund_repay;
        private String color;

        public String getFund_name() {
            return fund_name;
        }

        public String getBelong() {
            return belong;
        }

        public String getFund_repay() {
            return fund_repay;
        }

        public String getColor() {
            return color;
        }
    }

    public static class TabBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}

/*
 * Holds a list of managers, each with pic, name, work_time, fund_repay, color and an int id, all
 * read straight from the JSON.
 */
package com.welnetro.fund.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A fund's managers.
 */
public class ManagerList implements Serializable {
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {
        private String pic;
        private String name;
        private String work_time;
        private String fund_repay;
        private String color;
        /**
         * An int that reads 0 when missing. FundDetail.FundManagerInfoBean holds manager_id as a
         * String, so match the two by converting one side.
         */
        private int id;

        public String getPic() {
            return pic;
        }

        public String getName() {
            return name;
        }

        public String getWork_time() {
            return work_time;
        }

        public String getFund_repay() {
            return fund_repay;
        }

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }
    }
}

/*
 * Maps the detail of one membership privilege: an intro text and a list of Items, each with an id,
 * name, double price and thumbnail.
 */
package com.prinonix.kungfufinance.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一项会员特权的详情：说明和可兑换的物品。
 */
public class PrivilegeDetail {
    private String intro;
    /**
     * Starts empty, so getItems does not return null when the JSON lacks the items key.
     */
    private List<Item> items = new ArrayList<>();

    public String getIntro() {
        return intro;
    }

    public List<Item> getItems() {
        return items;
    }

    public static class Item {
        private int id;
        private String name;
        private double price;
        private String thumb;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public String getThumb() {
            return thumb;
        }
    }
}

/*
 * Maps one course listed under a membership privilege from JSON. It holds an id, name, thumbnail,
 * two prices as doubles, and a followed flag read from the is_followed key. The class has getters
 * only.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 会员特权里的一个课程：会员价和原价，是否已订阅。
 */
public class PrivilegeChannel {
    private int id;
    private String name;
    private String thumb;
    private double price;
    @SerializedName("channel_price")
    private double channelPrice;
    @SerializedName("is_followed")
    private boolean followed;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public double getPrice() {
        return price;
    }

    public double getChannelPrice() {
        return channelPrice;
    }

    public boolean isFollowed() {
        return followed;
    }
}

/*
 * Mutable holder for a channel that can be redeemed through a membership privilege. It holds an
 * id, name, price as text, thumbnail and a followed flag, each with a getter and setter.
 */
package com.prinonix.kungfufinance.bean;

/**
 * 会员特权可兑换的频道
 */
public class PrivilegeDetailChannel {
    private int id;
    private String name;
    /**
     * Unlike PrivilegeChannel, the price here is a String, so any formatting comes as supplied.
     */
    private String price;
    private String thumb;
    /**
     * There is no SerializedName here, so Gson would only fill this from a key named exactly
     * followed.
     */
    private boolean followed;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}

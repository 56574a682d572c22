package com.welnetro.community.model;

import com.google.gson.annotations.SerializedName;

/**
 * A community (门派) as lists show it: name, logo, a short brief and how many posts are unread.
 */
public class Community {

    private int id;
    private String name;
    private String logo;
    private String brief;
    @SerializedName("un_read_num")
    private int unReadNum;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBrief() {
        return brief;
    }

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }
}

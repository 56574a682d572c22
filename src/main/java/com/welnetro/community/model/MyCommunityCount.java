/*
 * Gson fills the two int fields from the JSON keys community_count and no_read_num, and getters
 * and setters expose them; a missing key leaves its field at 0.
 */
package com.welnetro.community.model;

import com.google.gson.annotations.SerializedName;

public class MyCommunityCount {

    @SerializedName("community_count")
    private int communityCount;

    @SerializedName("no_read_num")
    private int noReadNum;

    public int getCommunityCount() {
        return communityCount;
    }

    public void setCommunityCount(int communityCount) {
        this.communityCount = communityCount;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        this.noReadNum = noReadNum;
    }
}

package com.welnetro.community.model;

import com.google.gson.annotations.SerializedName;

/**
 * The title of a group of communities in the discovery list, and whether it has more to see.
 */
public class CommunityGroup {

    private String name;
    @SerializedName("has_next")
    private boolean hasNext;

    public CommunityGroup(String name, boolean hasNext) {
        this.name = name;
        this.hasNext = hasNext;
    }

    public String getName() {
        return name;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}

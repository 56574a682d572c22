package com.welnetro.community.model;

import com.google.gson.annotations.SerializedName;

/**
 * A member of a community. pid opens the member's user page; a type above 0 is a role
 * (typeString is its label) and the leader's avatar is framed.
 */
public class Member {

    private int id;
    private int pid;
    private String name;
    private String thumb;
    private String tags;
    private int type;
    @SerializedName("type_string")
    private String typeString;
    @SerializedName("is_leader")
    private boolean leader;

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public String getTypeString() {
        return typeString;
    }

    public boolean isLeader() {
        return leader;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }
}

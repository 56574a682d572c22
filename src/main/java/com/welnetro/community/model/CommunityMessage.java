package com.welnetro.community.model;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Tweet;

/**
 * A message of the community inbox: someone commented on, liked or mentioned (@) the user in a
 * tweet. A type this version does not know reads as UNKNOWN.
 */
public class CommunityMessage {

    public enum TYPE {
        @SerializedName("comment") COMMENT,
        @SerializedName("like") LIKE,
        @SerializedName("ait") AIT,
        UNKNOWN
    }

    private int id;
    private TYPE type;
    private String comment;
    private Tweet tweet;

    public int getId() {
        return id;
    }

    public TYPE getType() {
        return type == null ? TYPE.UNKNOWN : type;
    }

    public String getComment() {
        return comment;
    }

    public Tweet getTweet() {
        return tweet;
    }
}

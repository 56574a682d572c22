package com.welnetro.community.model;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Author;

/**
 * A comment of the user's: its text and time, the comment it answers (author id and text, 0 and
 * empty when none) and the name of the item commented on.
 */
public class MyComment {

    private int id;
    private Author author;
    private String content;
    private long postd;
    @SerializedName("origin_author")
    private int originAuthor;
    @SerializedName("origin_content")
    private String originContent;
    @SerializedName("item_id")
    private int itemId;
    @SerializedName("item_name")
    private String itemName;

    public int getId() {
        return id;
    }

    public Author getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public long getPostd() {
        return postd;
    }

    public int getOriginAuthor() {
        return originAuthor;
    }

    public String getOriginContent() {
        return originContent;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }
}

/*
 * Maps one comment from the user's message list as it arrives in JSON: the person who wrote it,
 * the text, a posting time, and the item and earlier comment it refers to. The item_* keys are
 * mapped by the SerializedName annotations. The class has getters only and no setters.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 我的消息里的一条评论：谁、说了什么、何时，评的是哪篇内容下的哪条评论。
 */
public class Message {
    private Person person;
    private String comment;
    /**
     * Kept as the raw long from the JSON key postd; no unit conversion is done here.
     */
    private long postd;
    @SerializedName("item_comment")
    private String itemComment;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_id")
    private int itemId;

    public Person getPerson() {
        return person;
    }

    public String getComment() {
        return comment;
    }

    public long getPostd() {
        return postd;
    }

    public String getItemComment() {
        return itemComment;
    }

    public String getItemName() {
        return itemName;
    }

    public int getItemId() {
        return itemId;
    }

    public static class Person {
        private int id;
        private String name;
        private String photo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }
    }
}

/*
 * Read-only data object that Gson fills from JSON. @SerializedName ties snake_case keys such as
 * t_type or onlooker_count to camelCase fields, and unannotated fields bind to keys spelled like
 * the field. The class has only getters, so values come only from deserialization. A key missing
 * from the JSON leaves numbers at 0, booleans false and references null. Fields for channels,
 * books, a nested Tweet and a question with its answer share one type, so a given object may fill
 * only some of them.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Tweet;

public class HeadLine {

    /**
     * t_type_val and t_type arrive as a separate string and int pair; neither is derived from the
     * other here.
     */
    @SerializedName("t_type_val")
    private String headTypeVal;

    @SerializedName("t_type")
    private int headType;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("article_id")
    private int articleId;

    /**
     * id, free, peep and the other unannotated fields depend on their Java names matching JSON
     * keys, so renaming one of them breaks its binding.
     */
    private int id;
    private boolean free;
    private boolean peep;

    private String recommend;
    private String type;
    private String name;

    @SerializedName("onlooker_val")
    private String onlookerVal;

    private boolean finished;

    /**
     * channel_price and price are kept as strings, while peep_price below is a double, so callers
     * get them in those types.
     */
    @SerializedName("channel_price")
    private String channelPrice;
    private String thumb;

    @SerializedName("audio_sub_title")
    private String audioSubTitle;


    private String brief;
    private String price;
    private boolean subed;

    @SerializedName("create_time")
    private long createTime;

    @SerializedName("onlooker_count")
    private int onlookerCount;

    @SerializedName("share_thumb")
    private String shareThumb;

    /**
     * The is_private key is needed because without it the field isPrivate would bind to a key
     * spelled isPrivate.
     */
    @SerializedName("is_private")
    private boolean isPrivate;

    private int item;

    @SerializedName("item_name")
    private String itemName;

    /**
     * The key is the lowercase postd, so the annotation is required for the camelCase field postD.
     */
    @SerializedName("postd")
    private long postD;

    @SerializedName("press_name")
    private String pressName;

    @SerializedName("bookList_author")
    private String bookListAuthor;

    @SerializedName("author_name")
    private String authorName;

    @SerializedName("channel_name")
    private String channelName;

    @SerializedName("new_style")
    private String newStyle;

    private String heat;

    /**
     * Nested JSON object parsed into Tweet through Tweet's own field mapping; stays null when the
     * key is absent.
     */
    private Tweet tweet;

    private String question;

    @SerializedName("ask_vip_icon")
    private String askVipIcon;

    @SerializedName("answer_person_icon")
    private String answerPersonIcon;

    @SerializedName("ask_person_icon")
    private String askPersonIcon;

    @SerializedName("answer_person_name")
    private String answerPersonName;

    @SerializedName("ask_person_name")
    private String askPersonName;

    @SerializedName("ask_member_id")
    private int askMemberId;

    @SerializedName("ask_person_id")
    private int askPersonId;

    @SerializedName("answer_member_id")
    private int answerMemberId;

    @SerializedName("answer_person_id")
    private int answerPersonId;

    @SerializedName("answer_vip_icon")
    private String answerVipIcon;

    @SerializedName("peep_price")
    private double peepPrice;

    @SerializedName("answer_time")
    private long answerTime;

    @SerializedName("show_status")
    private int showStatus;

    public String getHeat() {
        return heat;
    }

    public String getNewStyle() {
        return newStyle;
    }

    public int getItem() {
        return item;
    }

    public long getPostD() {
        return postD;
    }

    public String getItemName() {
        return itemName;
    }

    public String getBookListAuthor() {
        return bookListAuthor;
    }

    public String getRecommend() {
        return recommend;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getShareThumb() {
        return shareThumb;
    }

    public boolean isFree() {
        return free;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public boolean isSubed() {
        return subed;
    }

    public String getPressName() {
        return pressName;
    }

    /**
     * Returns the followed field declared just below; field order does not matter in Java.
     */
    public boolean isFollowed() {
        return followed;
    }

    /**
     * The annotation names the same key as the field, so binding would be identical without it.
     */
    @SerializedName("followed")
    private boolean followed;

    public String getType() {
        return type;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getChannelPrice() {
        return channelPrice;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAudioSubTitle() {
        return audioSubTitle;
    }

    public String getBrief() {
        return brief;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getHeadType() {
        return headType;
    }

    public String getHeadTypeVal() {
        return headTypeVal;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public String getAskVipIcon() {
        return askVipIcon;
    }

    public String getQuestion() {
        return question;
    }

    public Tweet getTweet() {
        return tweet;
    }

    public String getAnswerPersonIcon() {
        return answerPersonIcon;
    }

    public String getAskPersonIcon() {
        return askPersonIcon;
    }

    public String getOnlookerVal() {
        return onlookerVal;
    }

    public int getAskMemberId() {
        return askMemberId;
    }

    public boolean isPeep() {
        return peep;
    }

    public int getAskPersonId() {
        return askPersonId;
    }

    public int getAnswerMemberId() {
        return answerMemberId;
    }

    public String getAnswerPersonName() {
        return answerPersonName;
    }

    public String getAskPersonName() {
        return askPersonName;
    }

    public int getAnswerPersonId() {
        return answerPersonId;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getOnlookerCount() {
        return onlookerCount;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public String getAnswerVipIcon() {
        return answerVipIcon;
    }

    public double getPeepPrice() {
        return peepPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getParentId() {
        return parentId;
    }
}

/*
 * Plain data holders that Gson fills from the server's JSON. Each field maps to a key of the same
 * name or to the key given by @SerializedName. A key missing from the JSON leaves the Java
 * default: 0, false or null. Only Module normalises a value on read: a null code reads as unknown.
 * Setters exist only for noReadNum, push and top, so these are the only values callers can change
 * after parsing.
 */
package com.welnetro.community.model;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.model.Huodong;
import com.welnetro.core.model.Live;
import com.welnetro.core.model.ModuleTitle;
import com.welnetro.core.model.Teacher;
import com.welnetro.core.model.Tweet;

import java.util.List;

/**
 * A community's page: who leads it, its counts, its events, lives and tweets, and, for a member,
 * the modules and membership terms; for anyone else, the price and the conditions to join.
 */
public class CommunityDetail {

    /**
     * A module of the management panel, opened by its code.
     */
    public static class Module {

        /**
         * Gson matches constants by their exact name, so the server's codes must be these
         * lowercase words, for example "homework". unknown is the fallback that getCode returns.
         */
        public enum Code {
            unknown,
            homework,
            activity,
            file,
            notice,
            live,
            photo
        }

        private String name;
        private Code code;
        /**
         * Unlike Community, which uses un_read_num, this count is read from no_read_num.
         */
        @SerializedName("no_read_num")
        private int noReadNum;

        public String getName() {
            return name;
        }

        public Code getCode() {
            // Gson leaves the field null when the key is absent or its value names no constant,
            // for example "video". Either case reads as unknown, so a switch over getCode never
            // gets null.
            return code == null ? Code.unknown : code;
        }

        public int getNoReadNum() {
            return noReadNum;
        }

        public void setNoReadNum(int noReadNum) {
            this.noReadNum = noReadNum;
        }
    }

    /**
     * Another name the community goes by.
     */
    public static class Alias {

        private String name;

        public String getName() {
            return name;
        }
    }

    private int id;
    private String name;
    private String logo;
    private String brief;
    private Teacher teacher;
    /**
     * Read from is_followed but exposed through isFollowed.
     */
    @SerializedName("is_followed")
    private boolean followed;
    @SerializedName("member_size")
    private int memberSize;
    @SerializedName("post_count")
    private int postCount;
    /**
     * Gson takes the element type, here Huodong, from the field's declared generic type.
     */
    private ModuleTitle<Huodong> activities;
    private ModuleTitle<Live> lives;
    private ModuleTitle<Tweet> tweets;
    /**
     * Lists stay null when their key is absent, so callers must check for null before iterating.
     */
    private List<Member> members;
    private List<Module> modules;
    /**
     * The structured join conditions come from the key items; the plain-text form is read
     * separately below.
     */
    private JoinConditionItems items;
    @SerializedName("join_simple_condition_items")
    private String joinSimpleConditionItems;
    @SerializedName("alias_items")
    private List<Alias> aliasItems;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("member_price")
    private double memberPrice;
    private double price;
    @SerializedName("can_buy")
    private boolean canBuy;
    @SerializedName("has_stock")
    private boolean hasStock;
    /**
     * Months as a number, next to effective_months_val, a string sent alongside it.
     */
    @SerializedName("effective_months")
    private int effectiveMonths;
    @SerializedName("effective_months_val")
    private String effectiveMonthsVal;
    @SerializedName("renewal_tips")
    private String renewalTips;
    @SerializedName("community_tips")
    private String communityTips;
    @SerializedName("notice_of_payment")
    private String noticeOfPayment;
    @SerializedName("join_time")
    private String joinTime;
    @SerializedName("last_time")
    private long lastTime;
    @SerializedName("share_url")
    private String shareUrl;
    private String watermark;
    private boolean push;
    private boolean top;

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

    public Teacher getTeacher() {
        return teacher;
    }

    public boolean isFollowed() {
        return followed;
    }

    public int getMemberSize() {
        return memberSize;
    }

    public int getPostCount() {
        return postCount;
    }

    public ModuleTitle<Huodong> getActivities() {
        return activities;
    }

    public ModuleTitle<Live> getLives() {
        return lives;
    }

    public ModuleTitle<Tweet> getTweets() {
        return tweets;
    }

    public List<Member> getMembers() {
        return members;
    }

    public List<Module> getModules() {
        return modules;
    }

    public JoinConditionItems getItems() {
        return items;
    }

    public String getJoinSimpleConditionItems() {
        return joinSimpleConditionItems;
    }

    public List<Alias> getAliasItems() {
        return aliasItems;
    }

    public String getGroupName() {
        return groupName;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public double getPrice() {
        return price;
    }

    /**
     * A missing can_buy key leaves false, as does a missing has_stock for isHasStock.
     */
    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isHasStock() {
        return hasStock;
    }

    public int getEffectiveMonths() {
        return effectiveMonths;
    }

    public String getEffectiveMonthsVal() {
        return effectiveMonthsVal;
    }

    public String getRenewalTips() {
        return renewalTips;
    }

    public String getCommunityTips() {
        return communityTips;
    }

    public String getNoticeOfPayment() {
        return noticeOfPayment;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getWatermark() {
        return watermark;
    }

    public boolean isPush() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}

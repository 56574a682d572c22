/*
 * Holds an analyst's personal page as parsed by Gson: the matching User and flags for author
 * rights, ownership and permission to ask. It also holds the tab list with tab_items and tab_type,
 * a UserHomePage info block, a mid and a status code.
 */
package com.prinonix.kungfufinance.bean;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.user.User;

import java.util.List;

public class UserStarPerson {

    /**
     * All three booleans default to false when their keys are absent, so a missing
     * is_allow_question reads as not allowed.
     */
    @SerializedName("is_author")
    private boolean isAuthor;           // 分析师是否开通 图文权限

    private User user;                  //  分析师对应的用户

    @SerializedName("is_owner")
    private boolean isOwner;            // 是否是他本人

    /**
     * Each Tab keeps name, type and count as strings, so parse count before any arithmetic.
     */
    private List<Tab> tabs;

    @SerializedName("is_allow_question")
    private boolean isAllowQuestion;    // 是否能提问

    private UserHomePage info;

    private int mid;                    // 用户的uid

    private int status;                 // 全局错误码

    @SerializedName("tab_items")
    private List<UserTabItem> tabItems;

    /**
     * tabType is an int while Tab.type is a string.
     */
    @SerializedName("tab_type")
    private int tabType;

    public class Tab {

        private String name;

        private String type;

        private String count;

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    public List<UserTabItem> getTabItems() {
        return tabItems;
    }

    public boolean isAuthor() {
        return isAuthor;
    }

    public UserHomePage getInfo() {
        return info;
    }

    public int getMid() {
        return mid;
    }

    public boolean isAllowQuestion() {
        return isAllowQuestion;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public User getUser() {
        return user;
    }


    public int getTabType() {
        return tabType;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public int getStatus() {
        return status;
    }
}

/*
 * Holds a member's center data as Gson fills it from JSON: the user, level name, remaining and
 * total days, renewal flag, privilege list and upgrade options. The snake_case keys are bound by
 * SerializedName, so a field can be renamed without changing which JSON key it reads, while
 * editing an annotation changes the key.
 */
package com.welnetro.member.model;

import com.google.gson.annotations.SerializedName;
import com.welnetro.core.user.User;

import java.util.List;

public class MemberCenter {

    private User user;

    @SerializedName("level_name")
    private String levelName;

    /**
     * Primitive fields whose keys are absent from the JSON keep their defaults: 0 days, false
     * flags and a 0.0 price.
     */
    @SerializedName("left_day")
    private int leftDay;

    @SerializedName("total_day")
    private int totalDay;

    @SerializedName("fee_continue")
    private boolean feeContinue;


    /**
     * The element type is the plain Privilege, so Privilege's own JsonAdapter reads each element
     * and moves that element's own "items" key into its channels.
     */
    @SerializedName("items")
    private List<Privilege> privileges;  // 特权

    @SerializedName("can_upgrade")
    private boolean canUpgrade;     // 能否升级
    @SerializedName("upgrade_price")
    private double upgradePrice;    // 升级价格


    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getLeftDay() {
        return leftDay;
    }

    public void setLeftDay(int leftDay) {
        this.leftDay = leftDay;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public boolean isFeeContinue() {
        return feeContinue;
    }

    public void setFeeContinue(boolean feeContinue) {
        this.feeContinue = feeContinue;
    }

    public List<Privilege> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(List<Privilege> privileges) {
        this.privileges = privileges;
    }

    public boolean isCanUpgrade() {
        return canUpgrade;
    }

    public void setCanUpgrade(boolean canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    public double getUpgradePrice() {
        return upgradePrice;
    }

    public void setUpgradePrice(double upgradePrice) {
        this.upgradePrice = upgradePrice;
    }

}

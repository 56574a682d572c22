/*
 * Holds a user's photo, name, risk level and risk flag. The constructor sets them once, and they
 * are read through getters only, with no setters.
 */
package com.welnetro.money.bean;

public class AssetIncomeUserInfo {

    private String user_photo;
    private String user_name;

    public boolean isRisk() {
        return isRisk;
    }

    /**
     * Field and getter can both be called isRisk because Java keeps fields and methods in separate
     * namespaces.
     */
    private boolean isRisk;

    public String getUser_photo() {
        return user_photo;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getRisk_level() {
        return risk_level;
    }

    private String risk_level;

    public AssetIncomeUserInfo(String user_photo, String user_name, String risk_level, boolean isRisk) {
        this.user_photo = user_photo;
        this.user_name = user_name;
        this.risk_level = risk_level;
        this.isRisk = isRisk;
    }


}

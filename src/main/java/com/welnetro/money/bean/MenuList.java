package com.welnetro.money.bean;

/**
 * One entry of the money tab's menu (the "menu" list of MoneyHome): its name, icon and type
 * (16 shares, 17 insurance, 18 house, 19 funds).
 */
public class MenuList {
    private String name;
    private String image;
    private int type;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}

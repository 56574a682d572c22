/*
 * Input box menu item holding an icon resource id, description and action string; the values are
 * set only in the constructor and exposed by getters.
 */
package com.velrodor.smartrobot.input.entity;

/**
 * 输入框功能菜单项：图标、描述和点击后的动作地址
 */
public class IconBean {
    private int resId;
    private String desc;
    private String action;

    public IconBean(int resId, String desc, String action) {
        this.resId = resId;
        this.desc = desc;
        this.action = action;
    }

    public int getResId() {
        return resId;
    }

    public String getDesc() {
        return desc;
    }

    public String getAction() {
        return action;
    }
}

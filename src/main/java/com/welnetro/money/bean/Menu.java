/*
 * Bundles the list of menu entries with a content banner; both are set once in the constructor and
 * exposed only through getters.
 */
package com.welnetro.money.bean;

import com.welnetro.core.model.ContentBanner;

import java.util.List;

/**
 * 菜单最外层数据
 */
public class Menu {


    private List<MenuList> menuList;
    private ContentBanner banner;


    public List<MenuList> getMenuList() {
        return menuList;
    }

    public ContentBanner getBanner() {
        return banner;
    }

    public Menu(List<MenuList> menuList, ContentBanner banner) {
        this.menuList = menuList;
        this.banner = banner;
    }
}

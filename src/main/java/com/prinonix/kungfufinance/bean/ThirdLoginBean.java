/*
 * Read-only holder for a user returned by third-party login: id, name, photo and gender, with
 * gender kept as a String.
 */
package com.prinonix.kungfufinance.bean;

/**
 * 第三方登录返回的用户。
 */
public class ThirdLoginBean {
    private int id;
    private String name;
    private String photo;
    private String gender;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getGender() {
        return gender;
    }
}

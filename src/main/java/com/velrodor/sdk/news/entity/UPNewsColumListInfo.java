/*
 * Holds one column's ID, name and descriptive slogan as public fields, all set together by the
 * single constructor.
 */
package com.velrodor.sdk.news.entity;

/**
 * 用户栏目信息
 */
public class UPNewsColumListInfo {
    /**
     * 栏目ID
     */
    public int columId;
    /**
     * 栏目名称
     */
    public String name;
    /**
     * 栏目描述文字
     */
    public String slogan;

    public UPNewsColumListInfo(int columId, String name, String slogan) {
        this.columId = columId;
        this.name = name;
        this.slogan = slogan;
    }
}

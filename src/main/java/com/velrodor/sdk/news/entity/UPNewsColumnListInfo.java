/*
 * Carries a column's ID, name and slogan in public fields that the only constructor fills in one
 * call.
 */
package com.velrodor.sdk.news.entity;

/**
 * 栏目信息
 */
public class UPNewsColumnListInfo {
    /**
     * 栏目ID
     */
    public int columnId;
    /**
     * 栏目名称
     */
    public String name;
    /**
     * 栏目描述文字
     */
    public String slogan;

    public UPNewsColumnListInfo(int columnId, String name, String slogan) {
        this.columnId = columnId;
        this.name = name;
        this.slogan = slogan;
    }
}

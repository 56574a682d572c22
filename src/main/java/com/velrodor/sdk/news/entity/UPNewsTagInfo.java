/*
 * Holds a tag's type, value and title, built empty for string parsing or from a protocol TagInfo,
 * where null input leaves the defaults.
 */
package com.velrodor.sdk.news.entity;

import com.velrodor.taf.protocol.News.TagInfo;

/**
 * 标签信息
 */
public class UPNewsTagInfo {
    /**
     * 标签类型
     */
    public int type = 0;
    /**
     * 标签值
     */
    public int value = 0;
    /**
     * 标签名称
     */
    public String tittle = "";

    public UPNewsTagInfo() {

    }

    public UPNewsTagInfo(TagInfo info) {
        if (info != null) {
            this.type = info.type;
            this.value = info.value;
            this.tittle = info.tittle;
        }
    }
}

/*
 * Serializable bean holding image URLs and the current position. idx is stored as a String, so
 * callers must convert it to an index themselves.
 */
package com.velrodor.investmentadviser.module;

import java.io.Serializable;

/**
 * 大图浏览参数：图片地址列表和当前位置
 */
public class MaxImage implements Serializable {
    private String[] url;
    private String idx;

    public String[] getUrl() {
        return url;
    }

    public void setUrl(String[] url) {
        this.url = url;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }
}

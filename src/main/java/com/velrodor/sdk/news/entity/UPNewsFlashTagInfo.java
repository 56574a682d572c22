package com.velrodor.sdk.news.entity;

/**
 * 快讯标签
 */
public class UPNewsFlashTagInfo {
    /**
     * 标签名称
     */
    public String tagName;
    /**
     * 标签代码 (唯一值，请求时作为查询条件)
     */
    public String tagCode;
}

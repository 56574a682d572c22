package com.velrodor.sdk.news.entity;

/**
 * 快讯关联概念
 */
public class UPNewsFlashPlateInfo {
    /**
     * 概念名称
     */
    public String plateName;
    /**
     * 概念代码(唯一值，请求时作为查询条件)
     */
    public String plateCode;
}

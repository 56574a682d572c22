package com.velrodor.sdk.news.entity;

import java.util.List;

/**
 * 快讯数据信息
 */
public class UPNewsFlashInfo {
    /**
     * 快讯唯一ID
     */
    public String flashID;
    /**
     * 快讯标题
     */
    public String title;
    /**
     * 快讯内容
     */
    public String content;
    /**
     * 快讯时间戳,单位: 秒
     */
    public long publishTime;
    /**
     * 标的数据列表
     */
    public List<UPNewsStockInfo> stockArray;
    /**
     * 概念列表
     */
    public List<UPNewsFlashPlateInfo> plateArray;
    /**
     * 利好利空标记，0表示无标记，1表示利好，2表示利空
     */
    public int profitTag;
    /**
     * 快讯图片
     */
    public String shareImageURL;
}

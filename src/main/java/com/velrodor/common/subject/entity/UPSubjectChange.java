package com.velrodor.common.subject.entity;

/**
 * 概念异动信息
 *
 */
public class UPSubjectChange {
    /** 代码 **/
    public String code;
    /** 名称 **/
    public String name;
    /** 类型 **/
    public int type;
    /** 市场 **/
    public int setCode;
    /** 日期 **/
    public int date;
    /** 时间 **/
    public int time;
    /** 概念涨幅 **/
    public double changeRatio;
    /** 格式化后的异动时间 **/
    public String formatTime;
    /** 异动信息的板块股数据 **/
    public UPSubjectStockInfo[] stockInfos;
}

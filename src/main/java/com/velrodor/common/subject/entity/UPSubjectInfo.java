/*
 * Holds one concept sector's code, name, rise ratio and value, driving event with its time,
 * market, and its related stocks, all as plain public fields.
 */
package com.velrodor.common.subject.entity;

/**
 * 板块概念信息
 *
 */
public class UPSubjectInfo {

    /** 代码 **/
    public String code;
    /** 名称 **/
    public String name;
    /** 涨幅 **/
    public double changeRatio = 0;
    /** 涨幅值 **/
    public double changeValue = 0;
    /** 驱动事件 **/
    public String driveEventTitle;
    /** 驱动事件时间 **/
    public long driveEventTime;
    /** 市场 **/
    public int setCode;

    public String secondTag;

    /** 板块相关股信息 **/
    public UPSubjectStockInfo[] stockInfos;
}

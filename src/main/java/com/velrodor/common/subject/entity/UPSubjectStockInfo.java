package com.velrodor.common.subject.entity;

/**
 * 板块个股
 *
 */
public class UPSubjectStockInfo {
    /** 代码 **/
    public String code;
    /** 名称 **/
    public String name;
    /** 市场 **/
    public int setCode;
    /** 涨幅 **/
    public double changeRatio;

}

package com.velrodor.common.subject.entity;

/**
 * 领涨股异动信息
 *
 */
public class UPSubjectLeadChange {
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
}

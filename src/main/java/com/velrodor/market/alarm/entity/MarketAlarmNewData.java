/*
 * Flags whether a market and code pair has new alarm data for a uid.
 */
package com.velrodor.market.alarm.entity;

/**
 * 提醒新数据实体
 */

public class MarketAlarmNewData {
    public boolean isNew;     // 是否是新数据
    public int setCode;       // 市场
    public String code;       // 代码
    public String uid;
}

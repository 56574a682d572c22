package com.velrodor.market.alarm.entity;

/**
 * 我的提醒中历史数据
 *
 */
public class MarketAlarmHistoryData {
    /**
     * The time field is sent as the cursor when loading older history entries.
     */
    public int setCode;       // 股票市场
    public String stockCode;  // 股票代码
    public String stockName;  // 股票名称
    public String title;      // 提醒的标题
    public String content;    // 提醒的内容
    public long time;         // 提醒的时间
    public int alarmType;     // 盯盘类型
}

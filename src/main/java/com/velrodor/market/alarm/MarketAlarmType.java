package com.velrodor.market.alarm;

/**
 * 分时预警的类型
 */
public class MarketAlarmType {
    /**
     * 突破股价
     */
    public static final int ALARM_PRICE_ABOVE = 0x01;
    /**
     * 跌破股价
     */
    public static final int ALARM_PRICE_BELOW = 0x02;
    /**
     * 快速涨幅
     */
    public static final int ALARM_ZF_ABOVE = 0x03;
    /**
     * 快速跌幅
     */
    public static final int ALARM_DF_ABOVE = 0x04;
    /**
     * 盘中通告
     */
    public static final int ALARM_ANNOUNCE_REMINDER = 0x05;
    /**
     * 财报提醒
     */
    public static final int ALARM_REPORT_REMINDER = 0x06;
    /**
     * 超大单买入
     */
    public static final int ALARM_SUPER_LARGE_BUY = 0x1C;
    /**
     * 超大单卖出
     */
    public static final int ALARM_SUPER_LARGE_SELL = 0x1D;
    /**
     * 微信推送
     */
    public static final int ALARM_WXCP = 0x6A;

    /**
     * 火箭发射
     */
    public static final int ALARM_ROCKET_RUSH = 0x2A;
    /**
     * 上市开板
     */
    public static final int ALARM_OPEN_STOP = 0x30;
    /**
     * 上市收板
     */
    public static final int ALARM_STOP = 0x31;
    /**
     * 高速回落
     */
    public static final int ALARM_QUICKER_DOWN = 0x2D;

    /**
     * 涨跌停及接近
     */
    public static final int ALARM_ZTJB = 1001;
    /**
     * 全channel均创新高:一部划线
     */
    public static final int ALARM_QKJCY = 1002;
    /**
     * 新式分时图
     */
    public static final int ALARM_XSFST = 1003;
    /**
     * 新式不等位
     */
    public static final int ALARM_XSBDW = 1004;
}

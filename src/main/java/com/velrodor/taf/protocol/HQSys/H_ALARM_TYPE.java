/*
 * Integer codes for alarm kinds, grouped by category and kept as plain int constants, so a field
 * holding one is an ordinary int with no range check of its own.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

/**
 * Has only static constants and no instance state.
 */
public final class H_ALARM_TYPE implements Serializable {

	public static final int _E_ALARM_PRICE_ABOVE = 1;
	public static final int _E_ALARM_PRICE_BELOW = 2;
	public static final int _E_ALARM_ZF_ABOVE = 3;
	public static final int _E_ALARM_DF_ABOVE = 4;
	public static final int _E_ALARM_ANNOUNCE_REMINDER = 5;
	public static final int _E_ALARM_REPORT_REMINDER = 6;
	/**
	 * Codes 7 and 8 are not assigned; the numbers run 1 to 6, 9 to 13, 18 to 29, 34 to 37, 42 to
	 * 49, 100 to 109 and 1001 to 1004, with gaps between the groups.
	 */
	public static final int _E_ALARM_CHIP_AVG = 9;
	public static final int _E_ALARM_CHIP_TRI = 10;
	public static final int _E_ALARM_ABOVE_YLW = 11;

	public static final int _E_ALARM_ABOVE_ZCW = 12;
	public static final int _E_ALARM_ABOVE_PJCB = 13;

	public static final int _E_ALARM_BLOCK_UP = 18;
	public static final int _E_ALARM_BLOCK_DOWN = 19;
	public static final int _E_ALARM_SUPER_BUY = 20;
	public static final int _E_ALARM_SUPER_SELL = 21;
	public static final int _E_ALARM_UP_TO_STOP = 22;
	public static final int _E_ALARM_DOWN_TO_STOP = 23;
	public static final int _E_ALARM_OPEN_UP_TO_STOP = 24;
	public static final int _E_ALARM_OPEN_DOWN_TO_STOP = 25;
	public static final int _E_ALARM_POST_LARGE_BUY = 26;
	public static final int _E_ALARM_POST_LARGE_SELL = 27;
	public static final int _E_ALARM_SUPER_LARGE_BUY = 28;
	public static final int _E_ALARM_SUPER_LARGE_SELL = 29;

	/**
	 * 36 and 37 belong to this run but are declared further down.
	 */
	public static final int _E_ALARM_LARGE_BUY_IN = 34;
	public static final int _E_ALARM_LARGE_SELL_OUT = 35;
	
	/**
	 * The 42 to 49 range is split across the file: 42 is declared below, and 46 and 47 sit among
	 * the indicator codes, so check every group before picking a new value to avoid a duplicate.
	 */
	public static final int _E_ALARM_QUICK_BACKUP = 43;	// 快速反弹
	public static final int _E_ALARM_HIGHDIVING = 44;	// 高台跳水
	public static final int _E_ALARM_QUICKER_DOWN = 45;	// 快速回落
	public static final int _E_ALARM_OPEN_STOP = 48;    //开盘涨停
    public static final int _E_ALARM_STOP = 49;         //触摸涨停

	public static final int _E_ALARM_BUY_FEN_DAN = 36;
	public static final int _E_ALARM_SELL_FEN_DAN = 37;

    public static final int _E_ALARM_ROCKET_RUSH = 42;// 火箭发射

	// 指标类预警信息类型
	public static final int _E_ALARM_BUY_SIGNAL = 100; // 买入信号上穿
	public static final int _E_ALARM_SELL_SIGNAL = 101; // 卖出信号下穿
	public static final int _E_ALARM_HIGH_OPEN_MA5 = 102; // 高开5日线
	public static final int _E_ALARM_LOW_OPEN_MA5 = 103; // 低开5日线
	public static final int _E_ALARM_NEW_HIGH_60_DAY = 104; // 60日新高
	public static final int _E_ALARM_NEW_LOW_60_DAY = 105; // 60日新低
	public static final int _E_ALARM_WXCP = 106; // 五星操盘
	public static final int _E_ALARM_ABOVE_MA5 = 107; // 站上5日均线
	public static final int _E_ALARM_ABOVE_MA10 = 108; // 站上10日均线
	public static final int _E_ALARM_ABOVE_MA20 = 109; // 站上20日均线
    public static final int _E_ALARM_CANCEL_BUY = 46;        //撤买
    public static final int _E_ALARM_CANCEL_SELL = 47;        //撤卖
    /**
     * Codes from 1001 sit well above the indicator range that starts at 100.
     */
    public static final int _E_ALARM_ZTJB = 1001;
    public static final int _E_ALARM_QKJCY = 1002;

    public static final int _E_ALARM_XSFST = 1003;
    public static final int _E_ALARM_XSBDW = 1004;

}

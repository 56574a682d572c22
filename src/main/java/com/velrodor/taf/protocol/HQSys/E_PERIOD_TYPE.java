/*
 * Int codes for chart periods. Per the existing comments, 1 to 11 run from the intraday view up to
 * a year, so a larger code means a longer span.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_PERIOD_TYPE implements Serializable { 

	/**
	 * 0 stands for no period and is also the int default. An unset period field reads as none
	 * rather than as any chart span.
	 */
	public static final int _E_PERIOD_NONE = 0;
	public static final int _E_PERIOD_RTMIN = 1;     //分时
	public static final int _E_PERIOD_MIN1 = 2;      //1分
	public static final int _E_PERIOD_MIN5 = 3;      //5分
	public static final int _E_PERIOD_MIN15 = 4;     //15分
	public static final int _E_PERIOD_MIN30 = 5;     //30分
	public static final int _E_PERIOD_MIN60 = 6;     //60分
	/**
	 * Daily is 7, so day and longer periods are exactly the codes 7 to 11.
	 */
	public static final int _E_PERIOD_DAY = 7;       //日
	public static final int _E_PERIOD_WEEK = 8;      //周
	public static final int _E_PERIOD_MONTH = 9;     //月
	public static final int _E_PERIOD_SEASON = 10;   //季
	public static final int _E_PERIOD_YEAR = 11;     //年
}

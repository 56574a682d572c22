/*
 * Int codes for one stock's trading state. Codes 0 to 8 match E_MARKET_TRADE_STATUS in number and
 * meaning; there the name for 3 is _E_MARKET_STATUS_AUCTION and here it is _E_STATUS_AUTION. Codes
 * 9 to 14 exist only at stock level and cover halts, after-close trading and circuit breakers.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_STOCK_TRADE_STATUS implements Serializable {
	public static final int _E_STATUS_UNKOWN = 0;  	//未知 
	public static final int _E_STATUS_CLOSED = 1;  	//闭市，默认的返回值 
	public static final int _E_STATUS_NOT_OPEN = 2;  	//未开始当日交易 
	public static final int _E_STATUS_AUTION = 3;  	//集合竞价中 
	public static final int _E_STATUS_UPCOMING = 4;	//等待开市 
	public static final int _E_STATUS_TRADE = 5;		//交易中
	public static final int _E_STATUS_AM_TRADE = 6;	//交易中(上午)
	public static final int _E_STATUS_NOONTIME = 7;	//中午收盘
	public static final int _E_STATUS_PM_TRADE = 8;	//交易中(下午)
	/**
	 * From here on the codes have no counterpart in the market set, whose next code is 20.
	 */
	public static final int _E_STATUS_STOPPED = 9;	//停牌
	public static final int _E_STATUS_TEMP_STOPPED = 10;	//暂停
	public static final int _E_STATUS_AFTER_TRADE = 11;	//收盘后交易（警示股中风险股的竞价交易）
	public static final int _E_STATUS_VOLATILITY_STOPPED = 12;	//临时停牌
	public static final int _E_STATUS_RECOVERABLE_FUSING = 13;	//可恢复性熔断(盘中停牌一段时间后恢复)
	public static final int _E_STATUS_NON_RECOVERABLE_FUSING = 14;//非可恢复性熔断(盘中停牌直至收盘)
}

/*
 * Int codes for the trading phase of a whole market. Codes 0 to 8 have the same numbers and
 * meanings as the first nine codes in E_STOCK_TRADE_STATUS, and the closing auction sits apart at
 * 20.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_MARKET_TRADE_STATUS implements Serializable { 


	/**
	 * 0 is the int default, so a status field that was never set reads as unknown.
	 */
	public static final int _E_MARKET_STATUS_UNKOWN = 0;         ///<未知
	public static final int _E_MARKET_STATUS_CLOSED = 1;         ///<闭市，默认的返回值
	public static final int _E_MARKET_STATUS_NOT_OPEN = 2;       ///<未开始当日交易
	public static final int _E_MARKET_STATUS_AUCTION = 3;        ///<集合竞价中
	public static final int _E_MARKET_STATUS_UPCOMING = 4;       ///<等待开市
	public static final int _E_MARKET_STATUS_TRADE = 5;          ///<交易中
	public static final int _E_MARKET_STATUS_AM_TRADE = 6;       ///<交易中(上午)
	public static final int _E_MARKET_STATUS_NOONTIME = 7;	  	///<中午收盘
	public static final int _E_MARKET_STATUS_PM_TRADE = 8;    	///<交易中(下午)
	/**
	 * Jumps to 20, leaving 9 to 19 unused here. In the stock status class, 9 to 14 name other
	 * states, so values above 8 cannot be passed between the two sets.
	 */
	public static final int _E_MARKET_STATUS_PM_AUCTION = 20;		///<收市竞价中 
}

/*
 * Int codes for kinds of stock order and price events. From 0 to 17 they come in pairs, with the
 * buy or up-side code even and the sell or down-side code at the next odd number. For example, 2
 * is the up-limit and 3 the down-limit, so code ^ 1 gives the opposite side within that range. The
 * numbers leave gaps at 10 to 13, 18 to 21 and 28 to 50.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_STOCK_ORDER_TYPE implements Serializable {

	public static final int _E_STOCK_SUPER_BUY = 0;	   //超级主买单
	public static final int _E_STOCK_SUPER_SELL = 1;     //超级主卖单
	public static final int _E_STOCK_UP_STOP = 2;	    //涨停
	public static final int _E_STOCK_DOWN_STOP = 3;    //跌停
	public static final int _E_STOCK_OPEN_UP_STOP = 4;    //板上撬开
	public static final int _E_STOCK_OPEN_DOWN_STOP = 5;    //板下撬开
	public static final int _E_STOCK_POST_LARGE_BUY = 6;    //大宗买入
	public static final int _E_STOCK_POST_LARGE_SELL = 7;    //大宗卖出
	public static final int _E_STOCK_SUPER_LARGE_BUY = 8;    //超级大单买
	public static final int _E_STOCK_SUPER_LARGE_SELL = 9;    //超级大单卖
	public static final int _E_STOCK_LARGE_BUY_IN = 14;    //大单流入
	public static final int _E_STOCK_LAGRGE_SELL_OUT = 15;    //大单流出
	public static final int _E_STOCK_BUY_FEN_DAN = 16;    //买入分单
	public static final int _E_STOCK_SELL_FEN_DAN = 17;    //卖出分单
	
	/**
	 * 22 to 25 break the even/odd pairing: the two rising signals come first, then the two falling
	 * ones.
	 */
	public static final int _E_STOCK_ROCKET_RUSH = 22;    //火箭爆升
	public static final int _E_STOCK_QUICK_BUCKUP = 23;    //快速反弹
	public static final int _E_STOCK_HIGH_DIVING = 24;    //高台跳水
	public static final int _E_STOCK_QUICK_DOWN = 25;    //快速下跌
	/**
	 * 26 and 27 return to the pattern of buy on the even code and sell on the odd one.
	 */
	public static final int _E_STOCK_CANCEL_BUY = 26;    //撤消大买盘
	public static final int _E_STOCK_CANCEL_SELL = 27;    //撤消大卖盘

	/**
	 * 雷达信号
	 */
	public static final int _E_STOCK_RADAR = 51;


	/**
	 * 表示所有类型
	 */
	public static final int _E_STOCK_ORDER_ALL = 99;	   //全部
}

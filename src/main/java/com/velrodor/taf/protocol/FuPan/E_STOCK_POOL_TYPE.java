package com.velrodor.taf.protocol.FuPan;

//
// 复盘
//

public final class E_STOCK_POOL_TYPE implements java.io.Serializable {
//涨停池
	public static final int _E_STOCK_ZT_POOL = 0;

//一板池
	public static final int _E_STOCK_ONE_POOL = 1;

//连板池
	public static final int _E_STOCK_T_POOL = 2;

//异动池
	public static final int _E_STOCK_CHANGE_POOL = 3;

//开板池
	public static final int _E_STOCK_OPEN_POOL = 4;

//强势股池
	public static final int _E_STOCK_STRONG_POOL = 5;

//综合评价池
	public static final int _E_STOCK_COMP_POOL = 6;

//昨日连板池
	public static final int _E_STOCK_LASTZT_POOL = 7;
}

package com.velrodor.taf.protocol.FuPan;

//子类型
public final class E_MARKET_TREND_TYPE implements java.io.Serializable {
//大盘指数趋势
	public static final int _E_INDEX_TREND = 0;

//涨跌个数趋势
	public static final int _E_MARKET_ZD_TREND = 1;

//市场情绪
	public static final int _E_MARKET_FENBU_TREND = 2;

//涨停炸板趋势
	public static final int _E_MARKET_ZTDT_TREND = 3;

//涨停盈利亏损
	public static final int _E_ZT_PROFIT_TREND = 4;

//涨停连板盈利亏损
	public static final int _E_CHG_PROFIT_TREND = 5;

//开板涨幅趋势
	public static final int _E_OPEN_BOARD_TREND = 6;

//连板指数趋势
	public static final int _E_CONTINUE_BOARD_TREND = 7;

//连板高度分布
	public static final int _E_HIT_BOARD_TREND = 8;

}

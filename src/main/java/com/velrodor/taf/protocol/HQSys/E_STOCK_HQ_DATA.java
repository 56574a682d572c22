package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

/**
 *    E_STOCK_HQ_DATA  (精简行情 + 委比手数 + 套牢盘)
 *
 *    E_SHD_NONE	- 无
 *    E_SHD_SIMPLE	- 精简
 *    E_SHD_ORDER	- 委比手数 (+ 精简)
 *    E_SHD_BLOCK	- 套牢盘数据
 *    E_SHD_DERIVE	- 盘口衍生 (+ 精简)
 *    E_SHD_1DAY_ZJ	- 当日资金 (+ 精简)
 *    E_SHD_3DAY_ZJ	- 3日资金 (+ 精简)
 *    E_SHD_5DAY_ZJ	- 5日资金 (+ 精简)
 *    E_SHD_10DAY_ZJ	- 10日资金(+ 精简)
 *
 *     E_SHD_NONE = 0
 *	(1)	E_SHD_SIMPLE = 0x0001, 精简行情
 *		E_SHD_ORDER = 0x0002,　　　		精简 + 委比手数
 *		E_SHD_BLOCK = 0x0004,　　　　　	套牢盘数据
 *		E_SHD_DERIVE = 0x0008, 　　　		精简 + 盘口衍生(衍生内、外盘)
 *	(2)	E_SHD_1DAY_ZJ = 0x0020			精简 + 当日资金
 *		E_SHD_3DAY_ZJ = 0x0040,	　		精简 + 3日资金
 *		E_SHD_5DAY_ZJ = 0x0080,	　		精简 + 5日资金
 *		E_SHD_10DAY_ZJ = 0x0100,　		精简 + 10日资金
 *	(3)	E_SHD_DDE = 0x200 成长驾舱项
 */
public final class E_STOCK_HQ_DATA implements Serializable {

	/**
	 * Every value is a single bit, so several can be ORed into one mask; for example, SIMPLE |
	 * 1DAY_ZJ = 0x0021. Bit 0x0010 is not used. 0 requests nothing.
	 */
	public static final int _E_SHD_NONE = 0;    //无

	/**
	 * 精简行情 0x0001
	 */
	public static final int _E_SHD_SIMPLE = 0x0001;
	/**
	 * 委比股数 0x0002
	 */
	public static final int _E_SHD_ORDER = 0x0002;

	/**
	 * 套牢盘数据 0x0004
	 */
	public static final int _E_SHD_BLOCK = 0x0004;

	/**
	 * 盘口衍生 0x0008
	 */
	public static final int _E_SHD_DERIVE = 0x0008;

	/**
	 * 当天资金 0x0020
	 */
	public static final int _E_SHD_1DAY_ZJ = 0x0020;

	/**
	 * 3日资金 0x0040
	 */
	public static final int _E_SHD_3DAY_ZJ = 0x0040;

	/**
	 * 5日资金 0x0080
	 */
	public static final int _E_SHD_5DAY_ZJ = 0x0080;

	/**
	 * 10日资金 0x0100
	 */
	public static final int _E_SHD_10DAY_ZJ = 0x0100;

	/**
	 * dde(成长驾舱)
	 */
	public static final int _E_SHD_DDE = 0x0200;
}

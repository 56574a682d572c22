/*
 * Integer codes 0, 1 and 2 for stock pool, market trend and block data.
 */
package com.velrodor.taf.protocol.FuPan;

public final class E_FUPAN_REG_TYPE implements java.io.Serializable {
	public static final int _E_FUPAN_STOCK_POOL = 0;

	public static final int _E_FUPAN_MARKET_TREND = 1;

	public static final int _E_FUPAN_BLOCK_DATA = 2;

}

/*
 * Int filter codes 1 to 3 for suggestion results. None is 0, so an unset int matches none of them.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_SUGGEST_STOCK_TYPE implements Serializable { 


	public static final int _E_SUGGEST_ALL = 1; 		 //全部
	public static final int _E_SUGGEST_STOCK_ONLY = 2;  	//仅股票股本证
	public static final int _E_SUGGEST_INDEX_ONLY = 3;  	//仅指数类
}

/*
 * Int codes 0 to 7 for a stock data environment. 0 is the normal case, so an unset int field reads
 * as normal.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_STOCK_DATA_ENV implements Serializable { 

    //上证深成数据环境
    public static final int _E_SHDE_NORMAL = 0;   //普通沪深
    public static final int _E_SHDE_PRICE = 1;    //委比排名
    public static final int _E_SHDE_LIST_QT = 2;  //五档、涨停、历史、消息
    /**
     * The 1-, 3-, 5- and 10-day fund rankings take 3 to 6 in order of span.
     */
    public static final int _E_SHDE_LIST_1DAYZJ = 3;  //一日资金排名
    public static final int _E_SHDE_LIST_3DAYZJ = 4;  //三日资金排名
    public static final int _E_SHDE_LIST_5DAYZJ = 5;  //五日资金排名
    public static final int _E_SHDE_LIST_10DAYZJ = 6;  //十日资金排名
    public static final int _E_SHDE_SIMPLE_STATUS = 7;  //精简状态栏；

}

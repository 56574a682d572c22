/*
 * Int codes for a market type. 0 to 0x02 name kinds, and 99 means none, because 0 already belongs
 * to _E_TYPE_SZ_AB.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_MARKET_TYPE implements Serializable {

    /** 深圳AB股 */
    public static final int _E_TYPE_SZ_AB = 0;
    /** 上海AB股 */
    public static final int _E_TYPE_SH_AB = 0x01;
    /** 板块指数 */
    public static final int _E_TYPE_BK_ZS = 0x02;

    public static final int _E_TYPE_NONE = 99;
}

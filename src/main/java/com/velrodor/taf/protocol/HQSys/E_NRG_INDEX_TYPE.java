/*
 * Int codes for a set of index types. Together they cover 0x01 to 0x0A once each, even though
 * three of them are declared out of order.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_NRG_INDEX_TYPE implements Serializable {

    /** 综合排序指数 */
    public static final int _E_NIT_ZHPX = 0x01;
    /** 存未评估指数 */
    public static final int _E_NIT_CWPG = 0x02;
    /** 机构评级指数 */
    public static final int _E_NIT_JGPJ = 0x03;
    /** 资金流速指数 */
    public static final int _E_NIT_ZJLS = 0x04;
    /** 资金开拍指数 */
    public static final int _E_NIT_ZJKP = 0x05;
    /** 资金多临指数 */
    public static final int _E_NIT_ZJDL = 0x06;
    /** 趋势确认指数 */
    public static final int _E_NIT_QSQR = 0x07;
    /**
     * Out of source order: QSAQ is 0x0A, while the two constants after it hold 0x08 and 0x09.
     */
    public static final int _E_NIT_QSAQ = 0x0A;
    public static final int _E_NIT_JYAQ = 0x08;
    /** 买卖热区指数 */
    public static final int _E_NIT_MMRQ = 0x09;
}

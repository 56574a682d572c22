/*
 * Int codes that sort securities into categories. The first block, 0x01 to 0x15, holds Shanghai
 * and Shenzhen groups. Further blocks follow at 22 to 24, 31 to 33, 40 to 42, 80 to 81, 165 to 174
 * and 200 to 209, plus single values 99 and 101. Every number is distinct and 0 is not used.
 * Source order does not follow numeric order, so the numbers, not the line positions, decide
 * meaning.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_STOCK_CATEGORY implements Serializable {

    public static final int _STKC_SH_ZS = 0x01;     // 沪指
    public static final int _STKC_SH_AG = 0x02;     // A股
    public static final int _STKC_SH_BG = 0x03;     // B股
    public static final int _STKC_SH_ZQ = 0x04;     // 债券
    public static final int _STKC_SZ_ZS = 0x05;     // 深指
    public static final int _STKC_SZ_AG = 0x06;     // A股
    public static final int _STKC_SZ_BG = 0x07;     // B股
    public static final int _STKC_SZ_ZQ = 0x08;     // 债券
    public static final int _STKC_SH_JJ = 0x09;     // 基金
    public static final int _STKC_SZ_JJ = 0x0A;     // 基金
    public static final int _STKC_SH_QZ = 0x0B;     // 权证
    public static final int _STKC_SZ_QZ = 0x0C;     // 权证
    public static final int _STKC_SZ_SM = 0x0D;     // 三膜
    public static final int _STKC_NO_LO = 0x0E;     // 股票以外
    public static final int _STKC_SH_ZS_IM9 = 0x0F;     // 重要指数 (即原指数速览指数)
    public static final int _STKC_SH_ZS_IM6 = 0x10;     // 行业指数
    public static final int _STKC_SZ_ALL_AG = 0x11;     // 深综A股
    public static final int _STKC_SH_TS = 0x12;     // 权证
    public static final int _STKC_SH_FX = 0x13;     // 风险警示
    /**
     * 0x15 is declared before 0x14 on the next line. The first block still covers 0x01 to 0x15
     * once each.
     */
    public static final int _STKC_SZ_TS = 0x15;     // 风险警示
    public static final int _STKC_AH = 0x14;     // AH股

    //traded market 1000_market_id / 10
    public static final int _STKC_HK = 101;  //港股
    /**
     * The three board kinds take 22 to 24 in a row.
     */
    public static final int _STKC_BK_HY = 22;   // 行业板块
    public static final int _STKC_BK_DQ = 23;   // 地区板块
    public static final int _STKC_BK_GN = 24;   // 概念板块
    /**
     * 99 is the catch-all for an unrecognised type. 0 is unused, so an unset field is neither this
     * nor any other category.
     */
    public static final int _STKC_UNKNOWN = 99;     // 未知类型股票

    public static final int _STKC_QH = 31;      //期货类
    public static final int _STKC_FOREX = 32;       //外汇类
    public static final int _STKC_GWQH = 33;        //国外期货类

    public static final int _STKC_SZ_CY = 80;   // 创业板
    public static final int _STKC_SZ_SB = 81;   // 深圳B股

    /**
     * Each option group is a base code followed by its C variant at base + 1 and its P variant at
     * base + 2, for example 165, 166 and 167 here.
     */
    public static final int _STKC_QH_ZSQQ = 165; //中金所期权
    public static final int _STKC_QH_ZSQQ_C = 166; //中金所期权C
    public static final int _STKC_QH_ZSQQ_P = 167; //中金所期权P
    public static final int _STKC_QH_GZQH = 168;
    public static final int _STKC_QH_TBQH = 169;
    public static final int _STKC_QH_ALL = 170;

    // 直接买卖板块
    public static final int _STKC_ALL_AG = 40;
    public static final int _STKC_ALL_QZ = 41;
    public static final int _STKC_ALL_ZQ = 42;

    /**
     * Continues the 165 to 170 run at 171, so 165 to 174 form one unbroken range even though the
     * 40 to 42 block is declared between them. The Shanghai option group follows the same base,
     * +1, +2 layout at 172, 173 and 174.
     */
    public static final int _STKC_SH_ISP = 171;     // 科技板
    public static final int _STKC_SH_OPTION = 172;  //  沪期权
    public static final int _STKC_SH_OPTION_C = 173;     // 沪期权C
    public static final int _STKC_SH_OPTION_P = 174;     // 沪期权P

    /**
     * 200 to 209 form their own contiguous block. Some kinds appear here and elsewhere too: Hong
     * Kong is 206 here and 101 above, and forex is 201 here and 32 above. A check for one kind
     * must list every code it means to cover.
     */
    public static final int _STKC_M_OTHER = 200;    // 其他
    public static final int _STKC_M_FOREX = 201;    // 外汇
    public static final int _STKC_M_FUTURES = 202;  // 期货
    public static final int _STKC_M_METAL = 203;    // 贵金属
    public static final int _STKC_M_INDEX = 204;    // 指数
    public static final int _STKC_M_FUND = 205;     // 基金
    public static final int _STKC_M_HK = 206;      // 港股
    public static final int _STKC_M_US = 207;   // 美股
    public static final int _STKC_M_XSB = 208;    // 新三板
    public static final int _STKC_M_COIN = 209;    // 币种

}

/*
 * Int ids for the columns a fund-flow ranking can be sorted by. Columns 0x01 to 0x05 do not depend
 * on a period. From 0x06 on, each period gets a block of twelve consecutive ids, in the order
 * today, 3 days, 5 days and 10 days. The block for period p starts at 0x06 + 12 * p. For example,
 * the 5-day block (p = 2) starts at 0x1E. Its DDZJLR entry is the seventh in the block (offset 6),
 * giving 0x1E + 6 = 0x24. That is the value of _EMRC_5DAY_DDZJLR.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_MF_RANK_SORT_COLUMN implements Serializable {

    /**
     * No column uses 0, so a zero sort value matches no column here.
     */
    public static final int _EMRC_CODE = 0x01;
    public static final int _EMRC_NAME = 0x02;
    public static final int _EMRC_NOWPRICE = 0x03;
    public static final int _EMRC_CHG = 0x04;
    public static final int _EMRC_CHANGE = 0x05;
    /**
     * Today's block covers 0x06 to 0x11 as six pairs. Per the existing comments, each pair puts
     * the net-inflow column at the even id and its net-share column at the next odd id.
     */
    public static final int _EMRC_DAY_ZLLR = 0x06;  // 今日主力净流入
    public static final int _EMRC_DAY_ZLZB = 0x07;  // 今日主力净占比
    public static final int _EMRC_DAY_SHLR = 0x08;  // 今日散户净流入
    public static final int _EMRC_DAY_SHZB = 0x09;  // 今日散户净占比
    public static final int _EMRC_DAY_CDDZJLR = 0x0A;   // 今日超大单净流入
    public static final int _EMRC_DAY_CDDZJZB = 0x0B;   // 今日超大单净占比
    public static final int _EMRC_DAY_DDZJLR = 0x0C;    // 今日大单净流入
    public static final int _EMRC_DAY_DDZJZB = 0x0D;    // 今日大单净占比
    public static final int _EMRC_DAY_ZDZJLR = 0x0E;    // 今日中单净流入
    public static final int _EMRC_DAY_ZDZJZB = 0x0F;    // 今日中单净占比
    public static final int _EMRC_DAY_XDZJLR = 0x10;    // 今日小单净流入
    public static final int _EMRC_DAY_XDZJZB = 0x11;    // 今日小单净占比
    /**
     * The 3-day block covers 0x12 to 0x1D, the same twelve-column layout shifted by 12 from
     * today's.
     */
    public static final int _EMRC_3DAY_ZLLR = 0x12; // 3日主力净流入
    public static final int _EMRC_3DAY_ZLZB = 0x13; // 3日主力净占比
    public static final int _EMRC_3DAY_SHLR = 0x14; // 3日散户净流入
    public static final int _EMRC_3DAY_SHZB = 0x15; // 3日散户净占比
    public static final int _EMRC_3DAY_CDDZJLR = 0x16;  // 3日超大单净流入
    public static final int _EMRC_3DAY_CDDZJZB = 0x17;  // 3日超大单净占比
    public static final int _EMRC_3DAY_DDZJLR = 0x18;   // 3日大单净流入
    public static final int _EMRC_3DAY_DDZJZB = 0x19;   // 3日大单净占比
    public static final int _EMRC_3DAY_ZDZJLR = 0x1A;   // 3日中单净流入
    public static final int _EMRC_3DAY_ZDZJZB = 0x1B;   // 3日中单净占比
    public static final int _EMRC_3DAY_XDZJLR = 0x1C;   // 3日小单净流入
    public static final int _EMRC_3DAY_XDZJZB = 0x1D;   // 3日小单净占比
    /**
     * The 5-day block covers 0x1E to 0x29, shifted by 24 from today's, and keeps the
     * inflow-then-share pairing.
     */
    public static final int _EMRC_5DAY_ZLLR = 0x1E; // 5日主力净流入
    public static final int _EMRC_5DAY_ZLZB = 0x1F; // 5日主力净占比
    public static final int _EMRC_5DAY_SHLR = 0x20; // 5日散户净流入
    public static final int _EMRC_5DAY_SHZB = 0x21; // 5日散户净占比
    public static final int _EMRC_5DAY_CDDZJLR = 0x22;  // 5日超大单净流入
    public static final int _EMRC_5DAY_CDDZJZB = 0x23;  // 5日超大单净占比
    public static final int _EMRC_5DAY_DDZJLR = 0x24;   // 5日大单净流入
    public static final int _EMRC_5DAY_DDZJZB = 0x25;   // 5日大单净占比
    public static final int _EMRC_5DAY_ZDZJLR = 0x26;   // 5日中单净流入
    public static final int _EMRC_5DAY_ZDZJZB = 0x27;   // 5日中单净占比
    public static final int _EMRC_5DAY_XDZJLR = 0x28;   // 5日小单净流入
    public static final int _EMRC_5DAY_XDZJZB = 0x29;   // 5日小单净占比
    /**
     * The 10-day block covers 0x2A to 0x35, shifted by 36 from today's.
     */
    public static final int _EMRC_10DAY_ZLLR = 0x2A;    // 10日主力净流入
    public static final int _EMRC_10DAY_ZLZB = 0x2B;    // 10日主力净占比
    public static final int _EMRC_10DAY_SHLR = 0x2C;    // 10日散户净流入
    public static final int _EMRC_10DAY_SHZB = 0x2D;    // 10日散户净占比
    public static final int _EMRC_10DAY_CDDZJLR = 0x2E; // 10日超大单净流入
    public static final int _EMRC_10DAY_CDDZJZB = 0x2F; // 10日超大单净占比
    public static final int _EMRC_10DAY_DDZJLR = 0x30;  // 10日大单净流入
    public static final int _EMRC_10DAY_DDZJZB = 0x31;  // 10日大单净占比
    public static final int _EMRC_10DAY_ZDZJLR = 0x32;  // 10日中单净流入
    public static final int _EMRC_10DAY_ZDZJZB = 0x33;  // 10日中单净占比
    public static final int _EMRC_10DAY_XDZJLR = 0x34;  // 10日小单净流入
    /**
     * 0x35 (53) is the highest column id defined here.
     */
    public static final int _EMRC_10DAY_XDZJZB = 0x35;  // 10日小单净占比
}

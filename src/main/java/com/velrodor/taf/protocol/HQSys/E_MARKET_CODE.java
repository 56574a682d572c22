/*
 * Int identifiers for markets, used as plain int constants. Together they take every number from 0
 * to 53 exactly once. Because each is a static final compile-time constant, Java copies the value
 * into any class that reads it. Changing a number therefore needs those readers recompiled, or
 * they keep the old value. The class holds no instance fields, so implementing Serializable adds
 * no state.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_MARKET_CODE implements Serializable {

    /**
     * 0 is also the default of any unset int field, so a market field that was never assigned
     * reads as this market, not as "no market".
     */
    public static final int _E_MARKET_SZ = 0;
    public static final int _E_MARKET_SH = 1;
    public static final int _E_MARKET_HK = 2;
    public static final int _E_MARKET_SF = 3;
    public static final int _E_MARKET_SC = 4;
    public static final int _E_MARKET_DC = 5;
    public static final int _E_MARKET_ZC = 6;
    public static final int _E_MARKET_BH = 7;
    public static final int _E_MARKET_SJ = 8;
    public static final int _E_MARKET_LDJ = 9;
    public static final int _E_MARKET_TJ = 10;
    public static final int _E_MARKET_DY = 11;
    public static final int _E_MARKET_GJ = 12;
    public static final int _E_MARKET_NASDAQ = 13;
    public static final int _E_MARKET_NYSE = 14;
    public static final int _E_MARKET_AMEX = 15;
    public static final int _E_MARKET_HSI = 16;
    public static final int _E_MARKET_USI = 17;
    public static final int _E_MARKET_NK225 = 18;
    public static final int _E_MARKET_KOSPI = 19;
    public static final int _E_MARKET_TWII = 20;
    public static final int _E_MARKET_STI = 21;
    public static final int _E_MARKET_KLSE = 22;
    public static final int _E_MARKET_SETI = 23;
    public static final int _E_MARKET_JKSE = 24;
    public static final int _E_MARKET_AORD = 25;
    public static final int _E_MARKET_NZSE = 26;
    public static final int _E_MARKET_SENSEX = 27;
    public static final int _E_MARKET_GSPTSE = 28;
    public static final int _E_MARKET_USD = 29;
    public static final int _E_MARKET_CAC = 30;
    public static final int _E_MARKET_DAX = 31;
    public static final int _E_MARKET_AEX = 32;
    /**
     * Declared out of numeric order: BFX takes 34 while OMX20 on the next line takes 33. Only the
     * int values matter to code comparing against these constants, so moving lines is harmless but
     * renumbering is not.
     */
    public static final int _E_MARKET_BFX = 34;
    public static final int _E_MARKET_OMX20 = 33;
    public static final int _E_MARKET_SSMI = 35;
    public static final int _E_MARKET_IBOVESPA = 36;
    public static final int _E_MARKET_RTS = 37;
    public static final int _E_MARKET_MIB = 38;
    public static final int _E_MARKET_FX = 39;
    public static final int _E_MARKET_FTSE = 40;
    public static final int _E_MARKET_COMEX = 41;
    public static final int _E_MARKET_LME = 42;
    public static final int _E_MARKET_NYMEX = 43;
    public static final int _E_MARKET_CBOT = 44;
    public static final int _E_MARKET_IPE = 45;
    public static final int _E_MARKET_FUND = 46;
    public static final int _E_MARKET_TB = 47;
    public static final int _E_MARKET_CNY = 48;
    public static final int _E_MARKET_XS = 49;
    /**
     * A code of its own, distinct from _E_MARKET_HK (2), so a test against one of the two values
     * never matches the other.
     */
    public static final int _E_MARKET_DELAY_HK = 50;
    public static final int _E_MARKET_BS = 51;
    public static final int _E_MARKET_HT = 52;
    public static final int _E_MARKET_WT = 53;
}

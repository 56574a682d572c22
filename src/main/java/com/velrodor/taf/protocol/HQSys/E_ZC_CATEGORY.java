/*
 * Int category codes from 0x02 to 0x12. 0x01 and 0x07 are never assigned, which leaves 16 values.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_ZC_CATEGORY implements Serializable {

    public static final int _E_ZC_CF = 0x02;
    public static final int _E_ZC_FG = 0x03;
    public static final int _E_ZC_JR = 0x04;
    public static final int _E_ZC_LR = 0x05;
    public static final int _E_ZC_MA = 0x06;
    /**
     * Jumps from 0x06 to 0x08, so 0x07 is a hole that lookups by number must allow for.
     */
    public static final int _E_ZC_OI = 0x08;
    public static final int _E_ZC_PM = 0x09;
    public static final int _E_ZC_RI = 0x0A;
    public static final int _E_ZC_RM = 0x0B;
    public static final int _E_ZC_RS = 0x0C;
    public static final int _E_ZC_SF = 0x0D;
    public static final int _E_ZC_SM = 0x0E;
    public static final int _E_ZC_SR = 0x0F;
    public static final int _E_ZC_TA = 0x10;
    public static final int _E_ZC_TC = 0x11;
    public static final int _E_ZC_WH = 0x12;
}

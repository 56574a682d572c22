/*
 * Int category codes from 0x01 to 0x0E, one for each constant, with no zero value. Being
 * compile-time constants, they are inlined into callers, so changing a number needs those callers
 * recompiled.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_SC_CATEGORY implements Serializable {

    /**
     * The first category takes 0x01, and each later line adds one.
     */
    public static final int _E_SC_AU = 0x01;
    public static final int _E_SC_AG = 0x02;
    public static final int _E_SC_AL = 0x03;
    public static final int _E_SC_BU = 0x04;
    public static final int _E_SC_CU = 0x05;
    public static final int _E_SC_FU = 0x06;
    public static final int _E_SC_HC = 0x07;
    public static final int _E_SC_PB = 0x08;
    public static final int _E_SC_RB = 0x09;
    public static final int _E_SC_RU = 0x0A;
    public static final int _E_SC_WR = 0x0B;
    public static final int _E_SC_ZN = 0x0C;
    public static final int _E_SC_NI = 0x0D;
    public static final int _E_SC_SN = 0x0E;
}

/*
 * Int codes for a login result. 0 is the OK status and 0x01 to 0x03 are the other outcomes, so a
 * single comparison against zero tells success apart.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_LOGIN_STATUS implements Serializable {

    //登录状态
    public static final int _E_LOGIN_STAT_OK = 0;
    public static final int _E_LOGIN_STAT_FAILED = 0x01;
    public static final int _E_LOGIN_STAT_OVERDUE = 0x02;
    public static final int _E_LOGIN_STAT_DUP = 0x03;
}

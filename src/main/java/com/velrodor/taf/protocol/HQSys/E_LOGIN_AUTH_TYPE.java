/*
 * Int codes for the kind of login check, written as hex flags 0x01 and 0x02, with no zero value.
 */
package com.velrodor.taf.protocol.HQSys;

import java.io.Serializable;

public final class E_LOGIN_AUTH_TYPE implements Serializable {

    /** 沪深证券行情登录验证 */
    public static final int _E_LOGIN_AUTH_SZ_SH = 0x01;
    /** 港美登录验证 */
    public static final int _E_LOGIN_AUTH_HK_US = 0x02;
}

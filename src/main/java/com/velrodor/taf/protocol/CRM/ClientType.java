/*
 * Declares int constants for client kinds, from _PC = 1 up to _ADVISOR_APP = 6, plus _Other = 99.
 * It declares no methods.
 */
package com.velrodor.taf.protocol.CRM;

import java.io.Serializable;

public final class ClientType implements Serializable {

    public static final int _PC = 1;

    public static final int _APP = 2;

    public static final int _Web = 3;

    public static final int _H5 = 4;

    public static final int _TEACH_APP = 5;

    // 投顾App
    public static final int _ADVISOR_APP = 6;

    public static final int _Other = 99;
}

/*
 * Exposes a single int constant, 100, through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 推送版本号
 */
public interface PUSH_VERSION {
    public static final int value = 100;
}

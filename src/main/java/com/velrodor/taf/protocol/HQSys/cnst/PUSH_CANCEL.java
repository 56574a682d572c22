/*
 * Exposes a single int constant, 110, through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 取消推送
 */
public interface PUSH_CANCEL {
    public static final int value = 110;
}

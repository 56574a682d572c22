/*
 * Exposes one fixed string constant, "pushID", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 当前推送数据id
 */
public interface CONTEXT_PUSH_ID {
    public static final String value = "pushID";
}

/*
 * Exposes one fixed string constant, "pushDate", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 当前推送数据日期
 */
public interface CONTEXT_PUSH_DATE {
    public static final String value = "pushDate";
}

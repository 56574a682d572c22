/*
 * Exposes one fixed string constant, "guid", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 客户端全网唯一标识
 */
public interface CONTEXT_GUID {
    public static final String value = "guid";
}

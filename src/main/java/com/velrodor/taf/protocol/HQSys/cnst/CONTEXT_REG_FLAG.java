/*
 * Exposes one fixed string constant, "regFlag", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 注册标记
 */
public interface CONTEXT_REG_FLAG {
    public static final String value = "regFlag";
}

/*
 * Exposes one fixed string constant, "proxyReg", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * proxy注册接口
 */
public interface FUNC_PROXY_REG {
    public static final String value = "proxyReg";
}

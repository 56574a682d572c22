/*
 * Exposes one fixed string constant, "closeUserConn", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 关闭客户端连接接口
 */
public interface FUNC_PROXY_CLOSE {
    public static final String value = "closeUserConn";
}

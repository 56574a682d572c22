/*
 * Exposes one fixed string constant, "pushMarket", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 当前推送市场ID
 */
public interface CONTEXT_PUSH_MARKET {
    public static final String value = "pushMarket";
}

/*
 * Exposes one fixed string constant, "pushIndex", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 当前推送数据序号
 */
public interface CONTEXT_PUSH_INDEX {
    public static final String value = "pushIndex";
}

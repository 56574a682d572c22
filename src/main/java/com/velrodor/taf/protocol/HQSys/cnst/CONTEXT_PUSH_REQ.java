/*
 * Exposes one fixed string constant, "pushRegID", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 推送请求序号
 */
public interface CONTEXT_PUSH_REQ {
    public static final String value = "pushRegID";
}

/*
 * Exposes one fixed string constant, "compressRsp", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * 响应是否已压缩
 */
public interface CONTEXT_COMPRESS {
    public static final String value = "compressRsp";
}

/*
 * Exposes one fixed string constant, "diffPacket", through the interface field value.
 */
package com.velrodor.taf.protocol.HQSys.cnst;

/**
 * Diff包标记
 */
public interface CONTEXT_DIFF_PACKET {
    public static final String value = "diffPacket";
}

/*
 * Unchecked, so decoding failures propagate out of read calls and readFrom implementations without
 * throws clauses.
 */
package com.velrodor.taf.wup.jce;

/**
 * 解码失败：必填字段缺失、类型不符或数据不完整
 */
public class JceDecodeException extends RuntimeException {

    public JceDecodeException(String message) {
        super(message);
    }
}

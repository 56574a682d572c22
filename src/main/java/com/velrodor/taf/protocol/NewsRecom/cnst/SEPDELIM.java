package com.velrodor.taf.protocol.NewsRecom.cnst;

/**
 * 用于字段分割的分隔符
 *
 */
public interface SEPDELIM {
    // 下划线
    String value = "_";
}

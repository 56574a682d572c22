/*
 * Passes MD5 hashing of a string to UPMD5.encode.
 */
package com.velrodor.investmentadviser.util;

import com.velrodor.base.encrypt.UPMD5;

/**
 * MD5摘要
 */
public class MD5 {

    /**
     * 返回字符串UTF-8字节的MD5值（32位大写十六进制）
     */
    public static String MD5Encoder(String s) {
        return UPMD5.encode(s);
    }
}

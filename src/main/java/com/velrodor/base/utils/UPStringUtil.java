/*
 * Computes the MD5 digest of a string's UTF-8 bytes as lowercase hex text.
 */
package com.velrodor.base.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 字符串工具
 */
public final class UPStringUtil {

    private UPStringUtil() {
    }

    /**
     * UTF-8 字符串的 MD5，32 位小写十六进制；null 得 null
     */
    public static String MD5Encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two hex digits, high nibble first. Masking with 0xf removes the
                // sign-extended bits of negative bytes, so byte 0xA3 gives "a3".
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

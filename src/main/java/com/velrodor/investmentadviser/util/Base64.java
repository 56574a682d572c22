/*
 * Thin wrapper around android.util.Base64: encoding uses NO_WRAP, so no line breaks are added, and
 * decoding uses DEFAULT.
 */
package com.velrodor.investmentadviser.util;

/**
 * Base64编解码（标准字母表，不换行）
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}

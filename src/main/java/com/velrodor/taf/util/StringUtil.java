/*
 * String helpers: lowercase hex encoding of bytes, and a case-insensitive prefix test that accepts
 * null.
 */
package com.velrodor.taf.util;

public class StringUtil {

    public static String toHexString(byte[] bytes) {
        // Null and empty input both give null, not an empty string.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is masked to 0..255 and padded to two digits; for example, byte -1 becomes
            // 255, written "ff", and 10 becomes "0a".
            if ((bytes[i] & 0xff) < 0x10) sb.append("0");
            sb.append(Long.toString(bytes[i] & 0xff, 16));
        }
        return sb.toString();
    }

    /**
     * 判断一个字符串是否是以另一个字符串开头的，可忽略大小写
     *
     * @param data
     *            原字符串
     * @param prefix
     *            另一个字符串
     * @return 如果前面的字符串是以另一个字符串开头的，返回true，否则返回false
     */
    public static boolean startsWithIgnoreCase(final String data, final String prefix) {
        if (data == null || prefix == null) {
            // Two nulls count as a match; one null alone does not.
            return data == null && prefix == null;
        } else if (prefix.length() > data.length()) {
            return false;
        } else {
            // Compares only the first prefix.length() characters, ignoring case; an empty prefix
            // matches any non-null data.
            return data.regionMatches(true, 0, prefix, 0, prefix.length());
        }
    }
}

/*
 * String helpers for numeric and Chinese-character tests, splitting and joining, and keyword
 * matching that ignores spaces, case and full-width forms. normalizeString and getRealPosition
 * work as a pair. normalizeString drops the same two space characters that getRealPosition skips
 * and maps every other character one-for-one, so an index into the normalized string can be mapped
 * back to the original.
 */
package com.velrodor.sdk.market.internal.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class UPMarketStringUtil {

    /**
     * 判断是否是数字
     *
     * @param string String
     * @return boolean
     */
    public static boolean isNumeric(String string) {
        // The star allows zero digits, so the empty string counts as numeric. Strings with signs
        // or decimal points, such as "-1" or "1.5", do not match.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(string).matches();
    }

    /**
     * 判断字符串是否包含中文字符
     *
     * @param str String
     * @return boolean
     */
    public static boolean hasChineseCharacter(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (isChineseCharacter(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将字符串分割
     *
     * @param str   String
     * @param regex String
     * @return String[]
     */
    public static String[] splitString(String str, String regex) {
        if (str == null) {
            return null;
        }
        // split takes a regular expression and drops trailing empty strings, so "a,b,," split on
        // "," gives two items.
        return str.split(regex);
    }

    /**
     * 将字符串组合成以分隔符分隔的String串
     *
     * @param strings   String[]
     * @param separator String
     * @return String
     */
    public static String concatString(String[] strings, String separator) {
        if (strings == null || strings.length == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Null and empty entries are skipped without adding a separator, so ["a", "", "b"] with
        // "," gives "a,b". If every entry is skipped, the result is "", not null.
        for (String string : strings) {
            if (!TextUtils.isEmpty(string)) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(string);
            }
        }
        return sb.toString();
    }

    /**
     * 忽略字符串大小写、全角半角、并且去空格
     *
     * @param target String
     * @return String
     */
    public static String normalizeString(String target) {
        if (target == null) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        char c[] = target.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Both the ASCII space and char 12288 are dropped, which shortens the result compared
            // with the input.
            if (c[i] == ' ' || c[i] == 12288) {
                continue;
            }
            // Chars 65281 to 65374 are shifted down by 65248. For example, 65313 becomes 65, 'A',
            // which the next step lowers to 'a'.
            if (c[i] >= 65281 && c[i] <= 65374) {
                c[i] -= 65248;
            }
            if (Character.isUpperCase(c[i])) {
                c[i] = Character.toLowerCase(c[i]);
            }
            buf.append(c[i]);
        }
        return buf.toString();
    }

    /**
     * 匹配关键字
     *
     * @param target   原始串
     * @param keyBegin 关键字起始位置
     * @param keyEnd   关键字结束位置
     * @return 关键字在原始串中的起始、结束位置
     */
    public static int[] getRealPosition(String target, int keyBegin, int keyEnd) {
        if (target == null || keyBegin < 0 || keyEnd < 0) {
            return null;
        }
        int result[] = new int[2];
        result[0] = result[1] = -1;
        int curIndex = -1;
        char c[] = target.toCharArray();
        // Example: "a b c" with keyBegin 1 and keyEnd 2 sets result[0] to index 2 ('b') and
        // result[1] to index 4 ('c'), returning [2, 4]. A key past the end leaves -1 in its slot.
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ' || c[i] == 12288) {
                continue;
            }
            curIndex++;
            if (result[0] == -1 && curIndex >= keyBegin) {
                result[0] = i;
            }
            if (curIndex >= keyEnd) {
                result[1] = i;
                break;
            }
        }
        return result;
    }

    public static boolean isChineseCharacter(char c) {
        // A single UTF-16 char is tested against the range 0x4E00 to 0x9FA5 inclusive, so
        // characters outside the Basic Multilingual Plane never match.
        return c >= 0x4E00 && c <= 0x9FA5;
    }
}

/*
 * Provides the public entry points for creating and ordering positions. The get*Position wrappers
 * return an empty string when any input is empty, and the unprefixed methods do the actual work.
 * Every new key comes from midpoint, which recursively picks a character between two bounds so
 * that an entry can be placed without renumbering the others. comparePosition and compare order
 * positions by key first, then by the whole string.
 */
package com.velrodor.sdk.user.internal;

import android.text.TextUtils;

/**
 * 自选股位置（UniquePosition）：位置由排序键和后缀组成（键:后缀），键在DIGITS上按字典序比较，
 * 新位置取两键之间的中点，后缀区分同一键上不同来源的位置。原UniquePosition.so库不在工程中，由此处实现。
 */
public class UPUniquePositionJNI {
    /**
     * The 62 characters are in ASCII order, so their index order agrees with String.compareTo on
     * keys.
     */
    private static final String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final char SEPARATOR = ':';

    /**
     * 获取初始Position
     */
    public static String getInitialPosition(String ext) {
        String position = "";
        if (!TextUtils.isEmpty(ext)) {
            position = initialPosition(ext);
        }
        return position;
    }

    public static String initialPosition(String ext) {
        // midpoint("", null) returns DIGITS index (0+62+1)/2 = 31, which is "V", so ext "a" gives
        // "V:a".
        return midpoint("", null) + SEPARATOR + ext;
    }

    /**
     * 获取curPosition之前的Position
     */
    public static String getBeforePosition(String position, String curPosition) {
        String beforePosition = "";
        if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(curPosition)) {
            beforePosition = getBefore(position, curPosition);
        }
        return beforePosition;
    }

    public static String getBefore(String position, String curPosition) {
        // The suffix comes from curPosition, not from position. For position "V:a", midpoint("",
        // "V") gives index (0+31+1)/2 = 16, which is "G", so the result is "G:" plus curPosition.
        return midpoint("", key(position)) + SEPARATOR + curPosition;
    }

    /**
     * 获取curPosition之后的Position
     */
    public static String getAfterPosition(String position, String curPosition) {
        String afterPosition = "";
        if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(curPosition)) {
            afterPosition = getAfter(position, curPosition);
        }
        return afterPosition;
    }

    public static String getAfter(String position, String curPosition) {
        // For position "V:a", midpoint("V", null) gives index (31+62+1)/2 = 47, which is "l".
        return midpoint(key(position), null) + SEPARATOR + curPosition;
    }

    /**
     * 获取beforeCurPosition与afterCurPosition之间的Position
     */
    public static String getBetweenPosition(String beforeCurPosition, String afterCurPosition, String curPosition) {
        String betweenPosition = "";
        if (!TextUtils.isEmpty(beforeCurPosition) && !TextUtils.isEmpty(afterCurPosition) && !TextUtils.isEmpty(curPosition)) {
            betweenPosition = getBetween(beforeCurPosition, afterCurPosition, curPosition);
        }
        return betweenPosition;
    }

    public static String getBetween(String beforeCurPosition, String afterCurPosition, String curPosition) {
        String before = key(beforeCurPosition);
        String after = key(afterCurPosition);
        // 两键相同时无中点，沿用该键，由后缀区分先后
        String between = before.compareTo(after) < 0 ? midpoint(before, after) : before;
        return between + SEPARATOR + curPosition;
    }

    /**
     * 比较两个Position的大小
     */
    public static int comparePosition(String position, String otherPosition) {
        int result = 1;

        // Equal inputs, including two nulls, give 0; a null or empty position sorts after any
        // non-empty one.
        if (TextUtils.equals(position, otherPosition)) {
            result = 0;
        } else if (TextUtils.isEmpty(position)) {
            result = 1;
        } else if (TextUtils.isEmpty(otherPosition)) {
            result = -1;
        } else {
            result = compare(position, otherPosition) ? -1 : 1;
        }

        return result;
    }

    /**
     * @return position在otherPosition之前时为true
     */
    public static boolean compare(String position, String otherPosition) {
        // A position without ':' is taken whole as its key. Equal keys are ordered by the full
        // string, so the suffix decides.
        int result = key(position).compareTo(key(otherPosition));
        if (result == 0) {
            result = position.compareTo(otherPosition);
        }
        return result < 0;
    }

    private static String key(String position) {
        int index = position.indexOf(SEPARATOR);
        return index >= 0 ? position.substring(0, index) : position;
    }

    /**
     * 取a、b之间的键（a为空表示最小，b为null表示最大），键不以DIGITS的首字符结尾
     */
    private static String midpoint(String a, String b) {
        if (b != null) {
            int n = 0;
            // Where a is shorter, each missing character counts as '0'. The common prefix is
            // copied and the rest is solved recursively: midpoint("", "0V") gives "0" +
            // midpoint("", "V") = "0G".
            while (n < b.length() && (n < a.length() ? a.charAt(n) : DIGITS.charAt(0)) == b.charAt(n)) {
                n++;
            }
            if (n > 0) {
                return b.substring(0, n) + midpoint(n < a.length() ? a.substring(n) : "", b.substring(n));
            }
        }
        // A character not in DIGITS counts as index 0. A null or empty b stands for index 62, one
        // past the last character.
        int digitA = a.isEmpty() ? 0 : Math.max(0, DIGITS.indexOf(a.charAt(0)));
        int digitB = b != null && !b.isEmpty() ? Math.max(0, DIGITS.indexOf(b.charAt(0))) : DIGITS.length();
        if (digitB - digitA > 1) {
            // When the gap is wider than one, the middle index is taken, rounding up.
            return String.valueOf(DIGITS.charAt((digitA + digitB + 1) / 2));
        }
        // When the first characters are adjacent and b is longer, b's first character alone lies
        // between them: ("A", "BG") gives "B".
        if (b != null && b.length() > 1) {
            return b.substring(0, 1);
        }
        // Otherwise a's first character is kept and the result goes above the rest of a: ("A",
        // "B") gives "A" + "V" = "AV".
        return DIGITS.charAt(digitA) + midpoint(a.isEmpty() ? "" : a.substring(1), null);
    }
}

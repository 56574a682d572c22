/*
 * Builds a pipe-separated suffix from four identifiers. Each identifier is forced to a fixed width
 * by the padding helper, and a trailing zero in the last field is replaced by "x".
 */
package com.velrodor.sdk.user.utils;

/**
 * 自选股工具
 *
 */
public class UPOptionalUtils {

    // 用来区分是哪个平台
    public static final String OPTIONAL_PLATFORM = "android";

    // 用于生成后缀
    public static String getSuffix(String spreadAgent, String agency, String clientId, String uid) {
        StringBuilder sb = new StringBuilder();
        sb.append(addZeroForString(spreadAgent, 2));
        sb.append("|");
        sb.append(addZeroForString(agency, 2));
        sb.append("|");
        sb.append(addZeroForString(clientId, 6));
        sb.append("|");
        String tempUid = addZeroForString(uid, 15);
        // For example, uid "120" pads to "000000000000120", which ends in 0, so "00000000000012x"
        // is appended.
        if (tempUid.endsWith("0")) {
            sb.append(tempUid.substring(0, tempUid.length() - 1))
                    .append("x");
        } else {
            sb.append(tempUid);
        }
        return sb.toString();
    }

    private static String addZeroForString(String str, int num) {
        if (str == null) {
            str = "";
        }
        int strLen = str.length();
        int zeroDif = num - strLen;
        String result;
        if (zeroDif > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < zeroDif; i++) {
                sb.append("0");
            }
            sb.append(str);
            result = sb.toString();
        } else if (zeroDif < 0) {
            // A value longer than num keeps only its rightmost num characters, so "1234567" with
            // num 6 becomes "234567". A null becomes all zeros.
            result = str.substring(-zeroDif);
        } else {
            result = str;
        }
        return result;
    }
}

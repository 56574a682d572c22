/*
 * Static helpers for the user screens. They check phone numbers and names, measure text in bytes,
 * turn day counts and end timestamps into Chinese duration text, and parse integers without
 * throwing. They also map numeric order types and risk levels to drawable or string resources. The
 * methods do not call each other, but formatDay and getUnitDay use the same threshold ladder, so a
 * change to one usually belongs in both.
 */
package com.velrodor.user.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velrodor.sdk.R;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public class UserCommonUtil {

    /**
     * Both day formatters treat -1 and any day count at or above this value as an unlimited
     * duration.
     */
    private static final int ORDER_DURATION_FOREVER = 7300;

    /**
     * Java's \d matches only ASCII 0-9 by default, so only a string of exactly eleven ASCII digits
     * with nothing around them matches.
     */
    private static Pattern mPhonePattern = Pattern.compile("^\\d{11}$");

    public static boolean isValidPhone(CharSequence number) {
        return mPhonePattern.matcher(number).matches();
    }

    public static boolean containSpecialCharacter(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            // The allowed characters are digits as Character.isDigit defines them, the common CJK
            // ideograph block 0x4E00–0x9FA5, and ASCII letters. The first character outside these
            // returns true, and empty or null input counts as having no special character.
            if (!(Character.isDigit(ch) || (ch >= 0x4E00 && ch <= 0x9FA5) || (ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z'))) {
                return true;
            }
        }
        return false;
    }

    public static int getStringLength(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        try {
            // This counts encoded bytes, not chars, so "ab中" gives 4: one byte for each ASCII
            // letter and two for the ideograph. Empty input, null input or an unsupported charset
            // gives 0.
            return str.getBytes("GB18030").length;
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
    }

    /**
     * The checks run top-down and the first match wins. 400 gives "1年" and 183 gives "半年". 61
     * gives "2月" because the remainder 1 is within the month count 2, while 45 gives "45天" because
     * its remainder 15 exceeds 1. Zero, or any negative value other than -1, gives the bare unit
     * "天".
     */
    public static String formatDay(int day) {
        if (day == -1 || day >= ORDER_DURATION_FOREVER) {
            return "永久";
        } else if (day >= 365) {
            return (day / 365) + "年";
        } else if (day >= 180 && day <= 186) {
            return "半年";
        } else if (day >= 30) {
            int month = day / 30;
            if (day % 30 <= month) {
                return month + "月";
            } else {
                return day + "天";
            }
        } else {
            return day >= 1 ? day + "天" : "天";
        }
    }

    /**
     * This uses the same ladder as formatDay, but a count of one gives only the unit (365 gives
     * "年", 30 gives "月"), and an unlimited duration gives an empty string.
     */
    public static String getUnitDay(int day) {
        if (day == -1 || day >= ORDER_DURATION_FOREVER) {
            return "";
        } else if (day >= 365) {
            int y = day / 365;
            return y == 1 ? "年" : y + "年";
        } else if (day >= 180 && day <= 186) {
            return "半年";
        } else if (day >= 30) {
            int month = day / 30;
            if (day % 30 <= month) {
                return month == 1 ? "月" : month + "月";
            } else {
                return day == 1 ? "天" : day + "天";
            }
        } else {
            return day == 1 ? "天" : day + "天";
        }
    }

    public static String formatOrderCancelTime(long endTime) {
        // The remaining time is truncated to whole seconds and then to whole minutes, so an end
        // time that has passed or is less than a minute away returns null.
        long l = endTime - System.currentTimeMillis();
        l /= 1000L;
        if (l > 0) {
            int rc = (int) (l / 60L);
            if (rc > 0) {
                String result = "";

                int hour = (rc / 60);
                int min = (hour > 0) ? rc % 60 : 0;
                // Text is built only when more than 24 whole hours remain; otherwise day stays 0
                // and an empty string is returned. For example, 1565 minutes left gives hour 26,
                // min 5, day 1 and leftHour 2, which produces "1天2小时5分钟".
                int day = (hour > 24) ? hour / 24 : 0;
                int leftHour = (day > 0) ? hour % 24 : 0;

                if (day > 0) {
                    result += day + "天";
                    if (leftHour > 0) {
                        result += leftHour + "小时";
                    }
                    if (min > 0) {
                        result += min + "分钟";
                    }
                }
                return result;
            }
        }
        return null;
    }

    public static int parserInt(String value) {
        // Any parse failure, including null or non-numeric text, keeps the default 0, so callers
        // cannot tell "0" apart from bad input.
        int intValue = 0;

        try {
            intValue = Integer.parseInt(value);
        } catch (Exception e) {

        }

        return intValue;
    }

    public static int getAdvisorOrderIcon(int orderType) {
        switch (orderType) {
            case 1:
                return R.mipmap.up_user_advisor_order_note;
            case 2:
                return R.mipmap.up_user_advisor_order_live;
            case 4:
                return R.mipmap.up_user_advisor_order_portf;
            case 5:
                return R.mipmap.up_user_advisor_order_circle;
            case 7:
            case 9:
                return R.mipmap.up_user_advisor_order_idea;
            case 8:
                return R.mipmap.up_user_advisor_order_packet;
            default:
                // Types 3 and 6, and any other value not listed, give 0, meaning no icon resource.
                return 0;
        }
    }

    public static String getRiskLevel(Context context, int riskLevel) {
        String riskLevelMsg = null;
        switch (riskLevel) {
            case 1:
                riskLevelMsg = context.getString(R.string.up_user_risk_level_conservative);
                break;
            case 2:
                riskLevelMsg = context.getString(R.string.up_user_risk_level_cautious);
                break;
            case 3:
                riskLevelMsg = context.getString(R.string.up_user_risk_level_steady);
                break;
            case 4:
                riskLevelMsg = context.getString(R.string.up_user_risk_level_positive);
                break;
            case 5:
                riskLevelMsg = context.getString(R.string.up_user_risk_level_radical);
                break;
        }
        // A level outside 1–5 leaves the message null.
        return riskLevelMsg;
    }
}

/*
 * Checks card number strings by length and by digits only, returning false for null or empty input
 * rather than throwing.
 */
package com.welnetro.buy.utils;

import android.text.TextUtils;

public class MatcheUtils {

    public static boolean isCreditNumber(String cardNumber) {

        if (TextUtils.isEmpty(cardNumber)) {
            return false;
        }

        // Only exactly 16 ASCII digits match, so a number already grouped with spaces fails this
        // check.
        String regex = "^\\d{16}$";
        if (!cardNumber.matches(regex)) {
            return false;
        }

        return true;
    }

    public static boolean isBankNumber(String bankNumber) {
        if (TextUtils.isEmpty(bankNumber)) {
            return false;
        }

        // Accepts exactly 16 or exactly 19 digits, so an 18-digit string returns false.
        String regex = "^\\d{16}$";
        if (!bankNumber.matches(regex)) {
            String regex1 = "^\\d{19}$";
            if (!bankNumber.matches(regex) && !bankNumber.matches(regex1)) {
                return false;
            }
        }
        return true;
    }
}

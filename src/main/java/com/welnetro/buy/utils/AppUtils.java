/*
 * Formats a card number into groups of four digits separated by single spaces, stripping any
 * spaces already present so that spaced input gives the same result.
 */
package com.welnetro.buy.utils;

import android.text.TextUtils;

public class AppUtils {

    public static String addSpaceByCredit(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        String cardNumber = text.replaceAll(" ", "");
        if (TextUtils.isEmpty(cardNumber)) {
            return "";
        }


        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 1; i <= cardNumber.length(); i++) {
            // A space follows every fourth digit except the last one, so "12345678" becomes "1234
            // 5678" with no trailing space.
            if (i % 4 == 0 && i != cardNumber.length()) {
                stringBuilder.append(cardNumber.charAt(i - 1) + " ");
            } else {
                stringBuilder.append(cardNumber.charAt(i - 1));
            }
        }
        return stringBuilder.toString();
    }
}

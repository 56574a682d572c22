// Stand-in for utdid's com.ta.utdid2.android.utils.StringUtils (the served utdid jar lacks it): the one member the app calls.
package com.ta.utdid2.android.utils;

public class StringUtils {

    /** True for null or a string of length 0. */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}

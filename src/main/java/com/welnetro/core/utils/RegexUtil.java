/*
 * Runs a regular expression over text to test for a match, collect every match or return the
 * first, compiling the pattern anew on each call.
 */
package com.welnetro.core.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * find accepts a match anywhere in source, so "\d" matches "a1".
     */
    public static boolean isMatch(String regularExpression, CharSequence source){
        Pattern r = Pattern.compile(regularExpression);
        Matcher matcher = r.matcher(source);
        return matcher.find();
    }

    public static List<String> getMatches(String regularExpression, CharSequence source) {
        // A null source gives null, while text with no match gives an empty list.
        if (source == null) {
            return null;
        }
        List<String> results = new ArrayList<>();
        Pattern p = Pattern.compile(regularExpression);
        Matcher m = p.matcher(source);
        while (m.find()) {
            results.add(m.group());
        }
        return results;
    }


    public static String getFirstMatch(String regularExpression, CharSequence source) {
        if (source == null) {
            return null;
        }
        Pattern p = Pattern.compile(regularExpression);
        Matcher m = p.matcher(source);
        if (m.find()) {
            return m.group();
        }
        return null;
    }
}

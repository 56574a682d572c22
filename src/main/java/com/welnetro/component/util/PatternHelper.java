package com.welnetro.component.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/**
 * The gesture password rules. Setting: a pattern joins at least 4 points and must be drawn twice
 * the same. Checking: the pattern must equal the stored one; 5 wrong tries use up the attempts.
 * After each validate call, isOk, isFinish and getMessage tell the outcome.
 */
public class PatternHelper {

    public static final int MIN_POINTS = 4;
    public static final int MAX_TIMES = 5;

    private static final String PREFERENCE_GESTURE = "gesture";
    private static final String KEY_PASSWORD = "password";

    private final SharedPreferences preferences;
    private String message;
    private String firstPattern;
    private int times;
    private boolean isOk;
    private boolean isFinish;

    public PatternHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_GESTURE, Context.MODE_PRIVATE);
    }

    public void validateForSetting(List<Integer> hitIndexList) {
        isFinish = false;
        if (hitIndexList == null || hitIndexList.size() < MIN_POINTS) {
            isOk = false;
            message = "至少连接" + MIN_POINTS + "个点，请重新绘制";
            return;
        }
        String pattern = toPatternString(hitIndexList);
        if (firstPattern == null) {
            firstPattern = pattern;
            isOk = true;
            message = "请再次绘制手势密码";
        } else if (firstPattern.equals(pattern)) {
            preferences.edit().putString(KEY_PASSWORD, pattern).apply();
            isOk = true;
            isFinish = true;
            message = "手势密码设置成功";
        } else {
            // Both drawings must match; a mismatch starts the setting over.
            firstPattern = null;
            isOk = false;
            message = "与上次绘制不一致，请重新设置";
        }
    }

    public void validateForChecking(List<Integer> hitIndexList) {
        String stored = preferences.getString(KEY_PASSWORD, null);
        if (stored != null && hitIndexList != null && stored.equals(toPatternString(hitIndexList))) {
            isOk = true;
            isFinish = true;
            message = "手势密码正确";
        } else {
            times++;
            isOk = false;
            isFinish = false;
            message = getRemainTimes() > 0 ? "手势密码错误，还可以再输入" + getRemainTimes() + "次" : "错误次数已达上限";
        }
    }

    public int getRemainTimes() {
        return Math.max(MAX_TIMES - times, 0);
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        return isOk;
    }

    public boolean isFinish() {
        return isFinish;
    }

    private static String toPatternString(List<Integer> hitIndexList) {
        StringBuilder builder = new StringBuilder();
        for (Integer index : hitIndexList) {
            builder.append(index);
        }
        return builder.toString();
    }
}

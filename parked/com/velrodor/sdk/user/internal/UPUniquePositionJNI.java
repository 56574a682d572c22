package com.velrodor.sdk.user.internal;

import android.text.TextUtils;

/**
 * JNI调用UniquePosition.so库
 */
public class UPUniquePositionJNI {

    static {
        System.loadLibrary("UniquePosition");
    }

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

    public static native String initialPosition(String ext);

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

    public static native String getBefore(String position, String curPosition);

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

    public static native String getAfter(String position, String curPosition);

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

    public static native String getBetween(String beforeCurPosition, String afterCurPosition, String curPosition);

    /**
     * 比较两个Position的大小
     */
    public static int comparePosition(String position, String otherPosition) {
        int result = 1;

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

    public static native boolean compare(String position, String otherPosition);
}

/*
 * Returns false if the previous call was at most 1000 ms ago, and every call, accepted or
 * rejected, restarts that window.
 */
package com.welnetro.core.utils;

public class ClickUtil {

    private static long lastClickTime;

    public static boolean noDoubleClick() {
        synchronized (ClickUtil.class){
            long time = System.currentTimeMillis();
            long timeD = time - lastClickTime;
            lastClickTime = time;
            if ( timeD<= 1000 ) {
                return false;
            }
        }
        return true;
    }
}

package com.welnetro.core.utils;

import android.content.Context;

/**
 * Opens a file's url in the system browser, which downloads or shows it.
 */
public class BrowserUtil {

    private BrowserUtil() {
    }

    public static void openFileInBrowser(String url, Context context) {
        Util.jumpToBrowser(context, url);
    }
}

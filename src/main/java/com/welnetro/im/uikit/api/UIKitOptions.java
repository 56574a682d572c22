package com.welnetro.im.uikit.api;

/**
 * Settings the UI kit starts with.
 */
public class UIKitOptions {
    /**
     * Where the kit keeps its pictures and files.
     */
    public String appCacheDir;
}

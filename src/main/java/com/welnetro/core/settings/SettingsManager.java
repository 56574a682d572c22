/*
 * Gives typed static access to app settings kept through SPUtils, pairing each setting with a key
 * from SPConstants. Every getter and setter goes through one of the private overloads below, and
 * Java overload resolution picks the matching typed SPUtils call from the argument's type.
 */
package com.welnetro.core.settings;

import android.text.TextUtils;

import com.welnetro.core.utils.SPUtils;

public class SettingsManager {

    /**
     * Reads the key named FLAG_ALLOW_FLOW, which is the same key setIsAllowCellularPlay writes.
     */
    public static boolean isAllowCellularPlay() {
        return getBoolean(SPConstants.FLAG_ALLOW_FLOW);
    }

    public static boolean isAllowCellularDownload() {
        return getBoolean(SPConstants.PREFERENCE_CELLULAR_DOWNLOAD_AUDIO);
    }

    public static void setIsAllowCellularPlay(boolean isAllowed) {
        put(SPConstants.FLAG_ALLOW_FLOW, isAllowed);
    }

    public static void setIsAllowCellularDownload(boolean isAllowed) {
        put(SPConstants.PREFERENCE_CELLULAR_DOWNLOAD_AUDIO, isAllowed);
    }

    /**
     * The value is stored as given with no validation, and getServerUrl returns exactly what was
     * last set.
     */
    public static void setServerUrl(String serverUrl) {
        put(SPConstants.PREFERENCE_SERVER_URL, serverUrl);
    }

    public static String getServerUrl() {
        return getString(SPConstants.PREFERENCE_SERVER_URL);
    }

    /**
     * The wealth services (money, fund, current, buy, risk, house, safe) keep their own addresses; this setting, unset on a
     * phone, points them elsewhere, as the market SDK's debug address does.
     */
    public static void setWealthServerUrl(String serverUrl) {
        put(SPConstants.PREFERENCE_WEALTH_SERVER_URL, serverUrl);
    }

    /**
     * The wealth services' address setting when one is set, else the service's own release address.
     */
    public static String getWealthServerUrl(String releaseUrl) {
        String serverUrl = getString(SPConstants.PREFERENCE_WEALTH_SERVER_URL);
        // Empty counts as unset: a stored empty string and a missing key both yield releaseUrl,
        // while any other stored text is returned unchanged.
        return TextUtils.isEmpty(serverUrl) ? releaseUrl : serverUrl;
    }

    public static void setShareHost(String shareHost) {
        put(SPConstants.PREFERENCE_SHARE_HOST, shareHost);
    }

    public static String getShareHost() {
        return getString(SPConstants.PREFERENCE_SHARE_HOST);
    }

    public static void setBannerTime(long value) {
        put(SPConstants.PREFERENCE_BANNER_TIME, value);
    }

    public static long getBannerTime() {
        return getLong(SPConstants.PREFERENCE_BANNER_TIME);
    }

    /**
     * This flag is only ever switched to true, by setDatabaseMigrate6_7; no method in this class
     * clears it.
     */
    public static boolean isDatabaseMigrate6_7() {
        return getBoolean(SPConstants.PREFERENCE_MIGRATE_DATABASE_6_7);
    }

    public static void setDatabaseMigrate6_7() {
        put(SPConstants.PREFERENCE_MIGRATE_DATABASE_6_7, true);
    }

    /**
     * Overloaded on value type, so put(key, 5L) and put(key, true) reach different SPUtils
     * methods; an int argument widens and lands on the long overload.
     */
    private static void put(String key, long value) {
        SPUtils.getInstance().put(key, value);
    }

    private static long getLong(String key) {
        return SPUtils.getInstance().getLong(key);
    }

    private static void put(String key, boolean value) {
        SPUtils.getInstance().put(key, value);
    }

    private static boolean getBoolean(String key) {
        return SPUtils.getInstance().getBoolean(key);
    }

    private static void put(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }

    private static String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }
}

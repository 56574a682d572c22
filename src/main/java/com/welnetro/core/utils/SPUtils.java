/*
 * Wraps Android SharedPreferences behind one cached object per file name, so callers read and
 * write typed values by key without handling editors. getInstance looks up or creates the instance
 * in a static map, and the private constructor picks the default preferences for an empty or null
 * name and a private named file otherwise. Each put, remove and clear opens an editor and applies
 * it. Each getter reads straight from the backing preferences, with a fixed default when none is
 * passed.
 */
package com.welnetro.core.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SPUtils {

    /**
     * Keyed by the name exactly as passed, so null and "" are separate entries, yet both are
     * backed by the default preferences.
     */
    private static Map<String, SPUtils> sSPMap = new HashMap<>();
    private SharedPreferences sp;

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static SPUtils getInstance(String spName) {
        SPUtils spUtils = sSPMap.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            sSPMap.put(spName, spUtils);
        }
        return spUtils;
    }

    /**
     * Util.getInstance() must already hold a context when the first instance for a name is
     * created, since the context is read here.
     */
    private SPUtils(String spName) {
        if (TextUtils.isEmpty(spName)) {
            sp = PreferenceManager.getDefaultSharedPreferences(Util.getInstance().getContext());
        } else {
            sp = Util.getInstance().getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
    }

    public void put(@NonNull final String key, @NonNull final String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(@NonNull final String key){
        return getString(key,"");
    }

    public String getString(@NonNull final String key, @NonNull final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(@NonNull final String key, final int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(@NonNull final String key) {
        // -1 doubles as the missing-key result, so a stored -1 and an absent key read the same;
        // use contains() when the two must be told apart.
        return getInt(key, -1);
    }

    public int getInt(@NonNull final String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(@NonNull final String key, final long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull final String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(@NonNull final String key, final float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull final String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void put(@NonNull final String key, final boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key,false);
    }

    public boolean getBoolean(@NonNull final String key,boolean defaultValue){
        return sp.getBoolean(key, defaultValue);
    }

    public boolean contains(@NonNull final String key) {
        return sp.contains(key);
    }

    public void remove(@NonNull final String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    public void putStringSet(@NonNull final String key, Set<String> value) {
        sp.edit().putStringSet(key, value).apply();
    }

    public Set<String> getStringSet(@NonNull final String key) {
        // Returns null, not an empty set, when the key is absent.
        return sp.getStringSet(key, null);
    }
}

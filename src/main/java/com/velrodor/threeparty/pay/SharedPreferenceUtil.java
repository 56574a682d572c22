/*
 * Stores and reads one test-environment flag in the private preferences file named TestEnv,
 * building a fresh wrapper on each call.
 */
package com.velrodor.threeparty.pay;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用于对SharedPreference的读取
 */
public class SharedPreferenceUtil {

	private static final String TEST = "isUPNewsTest";

	private SharedPreferences prefs;

	private SharedPreferenceUtil(Context context, String prefsName) {
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}

	public static SharedPreferenceUtil getInstance(Context context) {
		return new SharedPreferenceUtil(context, "TestEnv");
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public static void setTestEnv(Context context, boolean test) {
		// apply updates the in-memory value at once and writes it to disk in the background.
		SharedPreferenceUtil.getInstance(context).prefs.edit().putBoolean(TEST, test).apply();
	}

	public static boolean isTestEnv(Context context) {
		SharedPreferenceUtil prefs = SharedPreferenceUtil.getInstance(context);
		// Returns false until setTestEnv has stored a value.
		return prefs.getBoolean(TEST, false);
	}

}

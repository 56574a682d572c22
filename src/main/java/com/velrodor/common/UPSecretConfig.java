/*
 * Holds process-wide environment flags and host overrides in public static fields, backed by a
 * private SharedPreferences file. init must run first: it opens the preferences, loads the saved
 * values into the fields and copies TAFManager's test flag into the TAF, advisor API and user
 * flags. Before init, spEnv is null, so every write throws and is swallowed. The advisor, host and
 * advertisement setters assign their field only after the write, so before init they change
 * nothing.
 */
package com.velrodor.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velrodor.taf.TAFManager;

/**
 * config
 */
public final class UPSecretConfig {
    public static boolean TEST_FOR_TAF = false;
    public static boolean TEST_FOR_ADVISOR = false;
    public static boolean TEST_FOR_ADVISOR_API = false;
    public static boolean sSzbHidden = false;
    public static boolean TEST_FOR_USER = false;


    public static boolean TEST_FOR_AD = false;

    /**
     * The field is assigned before the write, so it changes for this process even when spEnv is
     * not yet set.
     */
    public static void setIsSzbHidden(boolean isSzbHidden) {
        sSzbHidden = isSzbHidden;
        try {
            spEnv.edit().putBoolean("is_szb_hidden", isSzbHidden).apply();
        } catch (Exception e) {

        }
    }


    public static void setEnableSecretConfig(boolean value) {
        try {
            spEnv.edit().putBoolean("enable_secret_config", value).apply();
        } catch (Exception e) {
        }
    }

    /**
     * Returns false before init or on any read error.
     */
    public static boolean isEnableSecretConfig() {
        try {
            return spEnv.getBoolean("enable_secret_config", false);
        } catch (Exception e) {
            return false;
        }
    }

    public static void setAdvisorEnv(boolean isTestEnv) {
        try {
            spEnv.edit().putBoolean("is_advisor_test_env", isTestEnv).apply();
            TEST_FOR_ADVISOR = isTestEnv;
        } catch (Exception e) {
        }
    }

    public static String ADVISOR_SET_HOST = "";
    public static String ADVISOR_API_SET_HOST = "";

    /**
     * An empty or null host removes the key, and init then reads it back as empty; the field takes
     * the host as given, so a null stays null until the next init.
     */
    public static void setAdvisorHost(String host) {
        try {
            if (!TextUtils.isEmpty(host)) {
                spEnv.edit().putString("advisor_set_host", host).apply();
            } else {
                spEnv.edit().remove("advisor_set_host").apply();
            }
            ADVISOR_SET_HOST = host;
        } catch (Exception e) {
        }
    }

    public static void setAdvisorAPIHost(String host) {
        try {
            if (!TextUtils.isEmpty(host)) {
                spEnv.edit().putString("advisor_api_set_host", host).apply();
            } else {
                spEnv.edit().remove("advisor_api_set_host").apply();
            }
            ADVISOR_API_SET_HOST = host;
        } catch (Exception e) {
        }
    }

    public static void setAdvertisementEnv(boolean isTestEnv) {
        try {
            spEnv.edit().putBoolean("is_advertisement_test_env", isTestEnv).apply();
            TEST_FOR_AD = isTestEnv;
        } catch (Exception e) {
        }
    }


    public static void init(Context context) {
        try {
            spEnv = context.getSharedPreferences("secret_config", Context.MODE_PRIVATE);
            sSzbHidden = spEnv.getBoolean("is_szb_hidden", false);

            TEST_FOR_TAF = TAFManager.isTestEnv(context);
            TEST_FOR_ADVISOR = spEnv.getBoolean("is_advisor_test_env", false);
            // The advisor API and user flags follow the TAF test flag and are never read from
            // preferences.
            TEST_FOR_ADVISOR_API = TEST_FOR_TAF;
            TEST_FOR_USER = TEST_FOR_TAF;
            ADVISOR_SET_HOST = spEnv.getString("advisor_set_host", "");
            ADVISOR_API_SET_HOST = spEnv.getString("advisor_api_set_host", "");
            TEST_FOR_AD = spEnv.getBoolean("is_advertisement_test_env", false);

        } catch (Exception e) {
        }
    }

    private static SharedPreferences spEnv;
}

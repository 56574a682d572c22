/*
 * init sets the test-environment flag from TAFManager; on any exception the flag keeps its
 * previous value, which is false by default.
 */
package com.velrodor.sdk.user;

import android.content.Context;

import com.velrodor.taf.TAFManager;

public final class UPUserConfig {

    public static boolean ENV_TEST;

    public static void init(Context context) {
        try {
            ENV_TEST = TAFManager.isTestEnv(context);
        } catch (Exception e) {
        }
    }
}

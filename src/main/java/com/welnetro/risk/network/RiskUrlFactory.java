/*
 * Maps request codes to full questionnaire endpoint URLs through a lazily created singleton.
 * getInstance touches the holder class, whose static field runs the private constructor once. The
 * constructor joins each relative path to the base from getFullUrl and stores it under its code.
 * The base is read only at that moment, so a later settings change does not alter the stored URLs.
 */
package com.welnetro.risk.network;

import android.util.SparseArray;

import com.welnetro.core.settings.SettingsManager;

public class RiskUrlFactory {
    private static final String DEBUG_SERVER_URL = "http://dev.api.example/";
    private static final String RELEASE_SERVER_URL  = "https://api.example/";

    public static final int CODE_RISK_ASSESSMENT         = 1;
    public static final int GET_RISK_LEVEL      = 2;

    /**
     * Filled only in the constructor; keys are the CODE_ and GET_ constants above.
     */
    private SparseArray<String> urlMap = new SparseArray<>();

    private RiskUrlFactory() {
        urlMap.put(CODE_RISK_ASSESSMENT, getFullUrl("api/fund/questionnaire/get"));
        urlMap.put(GET_RISK_LEVEL, getFullUrl("api/fund/questionnaire/risklevel"));
    }

    /**
     * SparseArray.get returns null for a code that was never put.
     */
    public String getUrl(int typeFlag) {
        return urlMap.get(typeFlag);
    }

    public static RiskUrlFactory getInstance() {
        return ServiceFactoryHolder.instance;
    }

    /**
     * Initialised on first access, which the JVM's class loading makes happen once.
     */
    public static class ServiceFactoryHolder {
        final static RiskUrlFactory instance = new RiskUrlFactory();
    }

    /**
     * The wealth services' address setting, when one is set, takes the place of the release server.
     */
    private String getFullUrl(String url) {
        return SettingsManager.getWealthServerUrl(RELEASE_SERVER_URL) + url;
    }
}

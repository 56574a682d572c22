/*
 * Maps integer document kinds to their URLs in a singleton created on first use through the nested
 * holder class. The constructor fills a SparseArray once: three entries append an API path to the
 * base from SettingsManager.getWealthServerUrl, given the release server, and one is a fixed PDF
 * address.
 */
package com.welnetro.current.network;

import android.util.SparseArray;

import com.welnetro.core.settings.SettingsManager;

public class CurrentUrlFactory {

    private static final String DEBUG_SERVER_URL = "http://dev.fund-api.example/";

    private static final String RELEASE_SERVER_URL = "https://api.fund-api.example/";

    private SparseArray<String> urlMap = new SparseArray<>();

    public static CurrentUrlFactory getInstance() {
        return ServiceFactoryHolder.instance;
    }

    private CurrentUrlFactory() {
        // The base is read only here, so a later change of the setting does not reach the stored
        // URLs.
        urlMap.put(CURRENT_DETAIL, getFullUrl("api/fund/info/current_fund"));
        // CURRENT_CONTRACT and CURRENT_MANUAL resolve to the same address.
        urlMap.put(CURRENT_CONTRACT, getFullUrl("api/fund/info/document"));
        urlMap.put(CURRENT_MANUAL, getFullUrl("api/fund/info/document"));
        urlMap.put(SEE_DETAIL,"https://static.fund-api.example/1534417695334.pdf");
    }

    public String getUrl(int type) {
        // Returns null for a type with no entry, such as 0.
        return urlMap.get(type);
    }

    /**
     * The wealth services' address setting, when one is set, takes the place of the release server.
     */
    private String getFullUrl(String name) {
        return SettingsManager.getWealthServerUrl(RELEASE_SERVER_URL) + name;
    }

    public static final int CURRENT_DETAIL = 1;

    public static final int CURRENT_CONTRACT = 2;

    public static final int CURRENT_MANUAL = 3;

    public  static final int SEE_DETAIL = 4;

    public static class ServiceFactoryHolder {
        static final CurrentUrlFactory instance = new CurrentUrlFactory();
    }

}

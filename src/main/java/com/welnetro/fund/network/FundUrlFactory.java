/*
 * Maps int request types to full API URLs in one lazily created shared instance. The constructor
 * builds every URL once by adding a path to the base address from getFullUrl, and getUrl looks
 * URLs up by type. Because the base is read during construction, changing the server setting later
 * does not alter URLs already built.
 */
package com.welnetro.fund.network;

import android.util.SparseArray;

import com.welnetro.core.settings.SettingsManager;

/**
 * 基金API管理类
 */

public class FundUrlFactory {
    /**
     * The type keys are not in order (ADJUST_AGREEMENT is 2), and each key is used only by the
     * lookup map.
     */
    public static final int FUND_DETAIL = 1;
    public static final int ARCHIVES_BASIC_INFO = 3;
    public static final int ARCHIVES_GET_BULLETINS = 4;
    public static final int ARCHIVES_GET_ALLOCATIONS = 5;
    public static final int ARCHIVES_GET_INDUSTRIES = 6;
    public static final int ARCHIVES_GET_MANAGER_LIST = 7;
    public static final int ARCHIVES_GET_MANAGER_DETAIL = 8;
    public static final int PERFORMANCE = 9;
    public static final int NET_VALUE_LIST = 10;
    public static final int GET_RULES = 11;
    public static final int CURRENT_CONTRACT = 12;
    public static final int CURRENT_MANUAL = 13;
    public static final int ADJUST_AGREEMENT = 2;
    public static final int SEE_DETAIL = 14;


    private static final String RELEASE_SERVER_URL = "https://api.fund-app.example/";
    private static final String DEBUG_SERVER_URL = "http://dev.fund-app.example/";
    /**
     * Keyed by the type constants; a SparseArray avoids boxing the int keys.
     */
    private SparseArray<String> urlMap;

    private FundUrlFactory() {
        urlMap = new SparseArray<>();
        urlMap.put(FUND_DETAIL, getFullUrl("api/fund/info/detail"));
        urlMap.put(ADJUST_AGREEMENT, getFullUrl("api/fund/fixed_investment/is_fixInvestment"));
        urlMap.put(ARCHIVES_BASIC_INFO, getFullUrl("api/fund/archives/basic_info"));
        urlMap.put(ARCHIVES_GET_BULLETINS, getFullUrl("api/fund/archives/get_bulletins"));
        urlMap.put(ARCHIVES_GET_ALLOCATIONS, getFullUrl("api/fund/archives/get_allocation"));
        urlMap.put(ARCHIVES_GET_INDUSTRIES, getFullUrl("api/fund/archives/get_industries"));
        urlMap.put(ARCHIVES_GET_MANAGER_LIST, getFullUrl("api/fund/archives/get_manager_list"));
        urlMap.put(ARCHIVES_GET_MANAGER_DETAIL, getFullUrl("api/fund/archives/get_manager_detail"));
        urlMap.put(PERFORMANCE, getFullUrl("api/fund/info/performance"));
        urlMap.put(NET_VALUE_LIST, getFullUrl("api/fund/info/net_value_list"));
        urlMap.put(GET_RULES, getFullUrl("api/fund/rules/get"));
        urlMap.put(CURRENT_CONTRACT, getFullUrl("api/fund/info/document"));
        // CURRENT_CONTRACT and CURRENT_MANUAL resolve to the same URL.
        urlMap.put(CURRENT_MANUAL, getFullUrl("api/fund/info/document"));
        // An absolute address that bypasses getFullUrl, so the server setting does not change it.
        urlMap.put(SEE_DETAIL,"https://static.fund-app.example/1534417695334.pdf");

    }

    public static FundUrlFactory getInstance() {
        return ServiceFactoryHolder.instance;
    }

    /**
     * The JVM initialises this holder on the first call to getInstance, which gives lazy creation
     * that is safe across threads without locking.
     */
    public static class ServiceFactoryHolder {
        static final FundUrlFactory instance = new FundUrlFactory();
    }

    /**
     * 通过type获取url
     *
     * @param type url type
     * @return full url
     */
    public String getUrl(int type) {
        // SparseArray.get returns null for a type that was never put, so unknown types yield null.
        return urlMap.get(type);
    }

    /**
     * The wealth services' address setting, when one is set, takes the place of the release server.
     */
    private String getFullUrl(String url) {
        // Joins the two strings as they are, so the base must end with "/" and paths have no
        // leading slash: for example, "api/fund/rules/get" is appended directly after the trailing
        // slash.
        return SettingsManager.getWealthServerUrl(RELEASE_SERVER_URL) + url;
    }
}

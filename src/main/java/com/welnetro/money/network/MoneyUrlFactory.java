/*
 * Maps integer endpoint keys to full request URLs for the money module. The single instance is
 * built through the holder class the first time getInstance is called, and its constructor fills
 * the table once. Every entry except the detail document is a path appended to the server base
 * from SettingsManager. The detail document is stored as a fixed absolute address.
 */
package com.welnetro.money.network;

import android.util.SparseArray;

import com.welnetro.core.settings.SettingsManager;

public class MoneyUrlFactory {
    private static final String RELEASE_SERVER_URL = "https://api.fundapp.example/";
    private static final String DEBUG_SERVER_URL = "http://dev.fundapp.example/";
    public static final int MONEY_HOME = 1;
    public static final int TOTAL_ACCOUNT = 2;
    public static final int FUND_HOME = 3;
    //获取持仓列表
    public static final int FUND_INVESTMENT_COLLECT = 4;
    public static final int FUND_INVESTMENT_INFO = 5;
    public static final int SINGLE_FIX_PROTOCOL_LIST=6;
    public static final int PROTOCOL_LIST=7;
    //终止定投协议
    public static final int END_FIXED=8;
    //终止智能定投协议
    public static final int END_SMART=9;
    public static final int YOU_PIN_INDEX =11;
    //是否定投定期投资协议
    public static final int IS_FIX_INVESTMENT=10;
    //获取风险评估结果
    public static final int GET_RISK_LEVEL_RESULT=12;
    //查看详情
    public static final int SEE_DETAIL=13;

    /**
     * Keys are the int constants above; each is registered once, and declaration order does not
     * follow key order (10 comes after 11).
     */
    private SparseArray<String> urlMap = new SparseArray<>();

    private MoneyUrlFactory() {
        urlMap.put(MONEY_HOME, getFullUrl("api/money/index"));
        urlMap.put(TOTAL_ACCOUNT, getFullUrl("api/fund/account/total"));
        urlMap.put(FUND_HOME, getFullUrl("api/fund/index"));
        urlMap.put(FUND_INVESTMENT_COLLECT, getFullUrl("api/fund/investment_detail/fund_investment_collect"));
        urlMap.put(FUND_INVESTMENT_INFO, getFullUrl("api/fund/investment_detail/fund_investment_infor"));
        urlMap.put(SINGLE_FIX_PROTOCOL_LIST,getFullUrl("api/fund/fixed_investment/single_fix_protocol_list"));
        urlMap.put(PROTOCOL_LIST,getFullUrl("api/fund/fixed_investment/protocol_list"));
        urlMap.put(END_FIXED,getFullUrl("api/fund/fixed_investment/end_protocol"));
        urlMap.put(END_SMART,getFullUrl("api/fund/smart_investment/end_protocol"));
        urlMap.put(IS_FIX_INVESTMENT,getFullUrl("api/fund/fixed_investment/is_fixInvestment"));
        urlMap.put(YOU_PIN_INDEX,getFullUrl("api/youpin/index"));
        urlMap.put(GET_RISK_LEVEL_RESULT,getFullUrl("api/fund/questionnaire/result"));
        urlMap.put(SEE_DETAIL,"https://static.fundapp.example/1534417695334.pdf");

    }

    /**
     * Class initialization runs only once, so the factory is created a single time on first
     * access, even with concurrent callers.
     */
    private static class ServiceFactoryHolder {
        final static MoneyUrlFactory instance = new MoneyUrlFactory();
    }

    public static MoneyUrlFactory getInstance() {
        return ServiceFactoryHolder.instance;
    }

    /**
     * SparseArray.get returns null for a key that was never put.
     */
    public String getUrl(int index) {
        return urlMap.get(index);
    }

    /**
     * The wealth services' address setting, when one is set, takes the place of the release server.
     */
    private String getFullUrl(String url) {
        // The base is read only while the constructor runs, so later changes to the setting do not
        // reach the stored URLs. Paths have no leading slash and rely on the base ending in "/",
        // e.g. base + "api/money/index".
        return SettingsManager.getWealthServerUrl(RELEASE_SERVER_URL) + url;
    }

}

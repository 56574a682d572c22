/*
 * Maps integer endpoint codes to URLs in one shared instance, built on first use. Service paths
 * are joined to the wealth server base taken from settings, while document links are stored as
 * fixed absolute addresses. Callers pass one of the code constants to getUrl.
 */
package com.welnetro.buy.network;

import android.util.SparseArray;

import com.welnetro.core.settings.SettingsManager;

public class BuyUrlFactory {
    public static final int BIND_CARD_INFO = 1;        //绑卡页面
    public static final int BIND_CARD_SMS = 2;        //发送短信验证码
    public static final int BIND_CARD = 3;        //绑定银行卡
    public static final int ACCOUNT_INFO = 4;        //开户页面
    public static final int PURCHASE = 5;         //购买
    public static final int MARK_AB = 6;         //确认AB成功
    public static final int MARK_C = 7;         //确认C成功
    public static final int TURN_OUT_PAGE = 8;         //赎回页面
    public static final int TURN_OUT = 9;         //执行赎回
    public static final int SMART_FIRST_PAGE = 10;         //智投页面信息
    public static final int WITHDRAWING_DATE = 11;         //获取赎回日期
    public static final int SMART_ADD_PROTOCOL = 12;         //签属智能投协议
    public static final int SMART_ALTER_PROTOCOL = 13;         //修改智能投协议
    public static final int FIXED_FIRST_PAGE = 14;         //定投页面信息
    public static final int FIXED_ADD_PROTOCOL = 15;         //签属定投协议
    public static final int FIXED_ALTER_PROTOCOL = 16;         //修改定投协议
    public static final int SEE_DETAIL = 17;         //查看详情
    /**
     * Document links with no descriptive names; like SEE_DETAIL they are absolute and are not
     * joined to the server base.
     */
    public static final int URL0 = 18;
    public static final int URL1 = 19;
    public static final int URL2 = 20;
    public static final int URL3 = 21;
    public static final int URL4 = 22;
    public static final int URL5 = 23;
    public static final int URL6 = 24;
    public static final int CODE_API_FUND_BUY_BANK_CARD_INFO = 25;         //银行卡详情
    private static final String DEBUG_SERVER_URL = "http://dev2.fundshop.example/";
    private static final String RELEASE_SERVER_URL = "https://api.fundshop.example/";
    /**
     * Keyed by the code constants, which run from 1 to 25 without gaps; SparseArray keeps the int
     * keys unboxed.
     */
    private SparseArray<String> urlMap = new SparseArray<>();

    /**
     * Holder idiom: the JVM initializes this class, and so builds the single instance, when
     * getInstance first touches it.
     */
    public static class ServiceFactoryHolder {
        static final BuyUrlFactory instance = new BuyUrlFactory();
    }

    public static BuyUrlFactory getInstance() {
        return BuyUrlFactory.ServiceFactoryHolder.instance;
    }

    /**
     * Every URL is computed here, so the server setting is read only when the instance is built;
     * changing the setting later leaves the stored URLs unchanged.
     */
    private BuyUrlFactory() {
        urlMap.put(BIND_CARD_INFO, getFullUrl("api/fund/buy/bind_card_info"));
        urlMap.put(BIND_CARD_SMS, getFullUrl("api/fund/buy/bind_card_sms"));

        urlMap.put(BIND_CARD, getFullUrl("api/fund/buy/bind_card"));
        urlMap.put(ACCOUNT_INFO, getFullUrl("api/fund/buy/account_info"));
        urlMap.put(PURCHASE, getFullUrl("api/fund/buy/purchase"));

        urlMap.put(MARK_AB, getFullUrl("api/fund/buy/markab"));
        urlMap.put(MARK_C, getFullUrl("api/fund/buy/markc"));

        urlMap.put(TURN_OUT_PAGE, getFullUrl("api/fund/redeem/page"));
        urlMap.put(TURN_OUT, getFullUrl("api/fund/redeem/excute"));

        urlMap.put(SMART_FIRST_PAGE, getFullUrl("api/fund/smart_investment/first_page"));
        urlMap.put(WITHDRAWING_DATE, getFullUrl("api/fund/fixed_investment/withdrawing_date"));
        urlMap.put(SMART_ADD_PROTOCOL, getFullUrl("api/fund/smart_investment/add_protocol"));
        urlMap.put(SMART_ALTER_PROTOCOL, getFullUrl("api/fund/smart_investment/alter_protocol"));
        urlMap.put(FIXED_FIRST_PAGE, getFullUrl("api/fund/fixed_investment/first_page"));
        urlMap.put(FIXED_ADD_PROTOCOL, getFullUrl("api/fund/fixed_investment/add_protocol"));
        urlMap.put(FIXED_ALTER_PROTOCOL, getFullUrl("api/fund/fixed_investment/alter_protocol"));
        urlMap.put(SEE_DETAIL, "https://static2.fundshop.example/1534417695334.pdf");
        urlMap.put(URL0, "https://static1.fundshop.example/1534157462819.pdf");
        urlMap.put(URL1, "https://static2.fundshop.example/1534157626710.pdf");
        urlMap.put(URL2, "https://static1.fundshop.example/1534157637924.pdf");
        urlMap.put(URL3, "https://static2.fundshop.example/1534157651456.pdf");
        urlMap.put(URL4, "https://static1.fundshop.example/1534157666126.pdf");
        urlMap.put(URL5, "https://static1.fundshop.example/1534157767939.docx");
        urlMap.put(URL6, "https://static2.fundshop.example/1534387319366.doc");
        urlMap.put(CODE_API_FUND_BUY_BANK_CARD_INFO, getFullUrl("api/fund/buy/bank_card_info"));
    }

    /**
     * Returns null for a code with no entry, such as 0 or 26.
     */
    public String getUrl(int key) {
        return urlMap.get(key);
    }

    /**
     * The wealth services' address setting, when one is set, takes the place of the release server.
     */
    private String getFullUrl(String url) {
        // Plain concatenation: the bases end with a slash and the paths start without one, so
        // PURCHASE becomes the base followed by api/fund/buy/purchase. A configured base with no
        // trailing slash would run straight into the path.
        return SettingsManager.getWealthServerUrl(RELEASE_SERVER_URL) + url;
    }
}

/*
 * Holds the ARouter path strings for the money screens; MoneyRouter builds every navigation
 * request from these constants, so each must match a registered route.
 */
package com.welnetro.money.router;

public class MoneyPathProtocol {
    //money首页
    public static final String MONEY_HOME = "/money/home";
    //风险评估页
    public static final String RISK_ASSESSMENT = "/risk/assessment";
    //当前基金
    public static final String CURRENT_PRODUCT = "/fund/product";
    //投资产品
    public static final String INVEST_PRODUCT = "/invest/product";
    //基金购买
    public static final String FUND_BUY = "/buy/fund_buy";
}

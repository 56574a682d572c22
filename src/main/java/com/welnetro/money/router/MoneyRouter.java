/*
 * Opens the money screens by path: each static method asks the ARouter singleton to build a
 * request for one MoneyPathProtocol constant and navigates with no extras.
 */
package com.welnetro.money.router;

import com.alibaba.android.arouter.launcher.ARouter;

public class MoneyRouter {

    /**
     * ARouter must be initialized before any of these methods runs.
     */
    public static void riskAssessment() {
        ARouter.getInstance().build(MoneyPathProtocol.RISK_ASSESSMENT).navigation();
    }

    public static void currentProduct() {
        ARouter.getInstance().build(MoneyPathProtocol.CURRENT_PRODUCT).navigation();
    }
    public static void investProduct() {
        ARouter.getInstance().build(MoneyPathProtocol.INVEST_PRODUCT).navigation();
    }

    public static void fundBuy() {
        ARouter.getInstance().build(MoneyPathProtocol.FUND_BUY).navigation();
    }

    public static void moneyHome() {
        ARouter.getInstance().build(MoneyPathProtocol.MONEY_HOME).navigation();
    }

}

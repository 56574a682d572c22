/*
 * Startup and environment switches for the SDK modules. init starts TAFManager, then initialises
 * the user, open and secret configs; initMarket and initUPIM each start one service. setTestEnv
 * passes the same flag to every module it lists, starting with TAFManager, which the advisor
 * course pages read to choose test or live addresses.
 */
package com.velrodor.gongfucaijing;

import android.content.Context;

import com.velrodor.common.UPSecretConfig;
import com.velrodor.investmentadviser.UPInvestmentAdviserManager;
import com.velrodor.market.MarketService;
import com.velrodor.sdk.im.UPIMManager;
import com.velrodor.sdk.open.UPOpenConfig;
import com.velrodor.sdk.user.UPUserConfig;
import com.velrodor.service.UPIMService;
import com.velrodor.smartrobot.SmartRobot;
import com.velrodor.taf.TAFManager;

/**
 * 配置类.
 *
 */
public final class UPConfig {

    /**
     * 初始化.
     * @param context
     */
    public static void init(Context context) {
        // TAF is started first, before the other configs are initialised.
        TAFManager.start(context);
        UPUserConfig.init(context);
        UPOpenConfig.init(context);
        UPSecretConfig.init(context);
    }

    /**
     * 设置是否测试环境.
     * @param context
     * @param isTestEnv
     */
    public static void setTestEnv(Context context, boolean isTestEnv) {
        TAFManager.setTestEnv(context, isTestEnv);
        UPSecretConfig.setAdvisorEnv(isTestEnv);
        UPSecretConfig.setAdvertisementEnv(isTestEnv);
        UPOpenConfig.setPayEnv(context, isTestEnv);
        UPOpenConfig.setPayPriceEnv(context, isTestEnv);
        // The flag goes to the IM manager singleton obtained with this context.
        UPIMManager.getInstance(context).setTestEvn(isTestEnv);
        SmartRobot.setTestEnv(context, isTestEnv);
        UPInvestmentAdviserManager.setTestEnv(context, isTestEnv);
    }

    /**
     * 初始化行情服务.
     */
    public static void initMarket(Context context) {
        MarketService.start(context);
    }

    /**
     * 初始化UPIM服务.
     */
    public static void initUPIM(Context context) {
        UPIMService.start(context);

    }
}

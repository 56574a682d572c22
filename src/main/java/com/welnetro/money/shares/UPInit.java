/*
 * Connects the app's own user session to the UP SDK and opens SDK screens. init sets up UPConfig,
 * the market data and the ad manager, then starts AppInitService. The login paths copy the current
 * UserInfo user's id, name and photo into UPUserManager.login, and only call it when the SDK
 * reports no session of its own. The launch paths set UPInvestmentAdviserManager's static options
 * and call start last. When an SDK login is needed first, start runs inside the login callback, so
 * the screen opens only after the SDK has answered.
 */
package com.welnetro.money.shares;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.welnetro.money.shares.up.AppInitService;
import com.welnetro.router.Router;
import com.velrodor.common.ad.UPADManager;
import com.velrodor.gongfucaijing.UPConfig;
import com.velrodor.gongfucaijing.UPUserManager;
import com.velrodor.investmentadviser.UPInvestmentAdviserManager;

public class UPInit {

    public static void init(Context context) {
        UPConfig.init(context);
        UPConfig.initMarket(context);
        // The ad positions that the market pages ask for come from here.
        UPADManager.init(context);
        // startService can throw on Android, for example when the app may not start a background
        // service at that moment. The catch then runs the same setup through
        // AppInitService.initInBackground instead.
        try {
            context.startService(new Intent(context, AppInitService.class));
        } catch (Throwable e) {
            AppInitService.initInBackground(context);
        }
    }

    /**
     * Ends the SDK session and then broadcasts an Intent with action "finish" and extra
     * name="asset". Only receivers registered for that action react to it.
     */
    public static void logout(Context context) {
        UPUserManager.logout(context);
        Intent intent = new Intent();
        intent.setAction("finish");
        intent.putExtra("name","asset");
        context.sendBroadcast(intent);
    }

    /**
     * Does nothing while the SDK already has a session. Otherwise the numeric id goes in as a
     * decimal string, so id 1024 is sent as "1024". The callback is empty, so this returns before
     * the SDK login finishes and nothing waits on its result.
     */
    public static void login(Context context) {
        if (!UPUserManager.isLogin(context)) {
            User user = UserInfo.getInstance().getUser();
            int userID = user.getId();
            String userUsername = user.getName();
            String userloginphoto = user.getPhoto();
            UPUserManager.login(context, ""+userID, userUsername,
                    userloginphoto,response -> {

                    });
        }
    }

    /**
     * Opens the adviser screen at once if the SDK session exists. Otherwise it first logs in and
     * calls startUpSecret from the login callback.
     */
    public static void upSecret(Context context) {
        if (!UPUserManager.isLogin(context)) {
            User user = UserInfo.getInstance().getUser();
            int userID = user.getId();
            String userUsername = user.getName();
            String userloginphoto = user.getPhoto();
            UPUserManager.login(context, "" + userID, userUsername,
                    userloginphoto, response-> startUpSecret(context));
        } else {
            startUpSecret(context);
        }
    }

    private static void startUpSecret(Context context) {
        // The options are static settings on the manager, so each one must be set before start at
        // the end of this method reads them.
        UPInvestmentAdviserManager.setUID("" + UserInfo.getInstance().getUser().getId());
        UPInvestmentAdviserManager.setNewsType("2");
        UPInvestmentAdviserManager.setOpenplat("gfqz");// 第三方渠道号
        UPInvestmentAdviserManager.setTitleBarColor(Color.WHITE);
        UPInvestmentAdviserManager.setTitleTextColor(Color.BLACK);
        UPInvestmentAdviserManager.setToPay(false);// 点击后是否直接进行支付
        UPInvestmentAdviserManager.start(context);
    }

    /**
     * Handles three cases. If the app user is not logged in, it sends them to Router.login and
     * stops. If the app is logged in but the SDK is not, the SDK login runs first and the screen
     * starts from its callback. If both are logged in, it configures and starts directly with news
     * type "209".
     */
    public static void startUPNews(Context context) {
        if (!UserInfo.getInstance().isLoggedIn()) {
            Router.login();
            return;

        }
        if (!UPUserManager.isLogin(context)) {
            loginSuccessStartFiveStars(context);
        } else {
            User user = UserInfo.getInstance().getUser();
            // A null user or id 0 counts as no usable user, and the method returns without any
            // message.
            if (user == null || user.getId() == 0) {
                return;
            }
            UPInvestmentAdviserManager.setUID(String.valueOf(user.getId()));
            UPInvestmentAdviserManager.setNewsType("209");
            UPInvestmentAdviserManager.setOpenplat("gfqz");// 第三方渠道号
            UPInvestmentAdviserManager.setTitleBarColor(Color.WHITE);
            UPInvestmentAdviserManager.setTitleTextColor(Color.BLACK);
            UPInvestmentAdviserManager.setToPay(false);// 点击后是否直接进行支付
            UPInvestmentAdviserManager.start(context);
        }
    }

    /**
     * Applies the same options as startUPNews's logged-in branch, but only after the SDK login
     * responds. userID is read before the call, so the callback uses the id from the moment of the
     * click.
     */
    private static void loginSuccessStartFiveStars(Context context) {
        User user = UserInfo.getInstance().getUser();
        if (user == null || user.getId() == 0 ) {
            return;
        }
        int userID = user.getId();
        String userUsername = user.getName();
        String userloginphoto = user.getPhoto();
        UPUserManager.login(context, "" + userID, userUsername,
                userloginphoto,response -> {
                    UPInvestmentAdviserManager.setUID("" + userID);
                    UPInvestmentAdviserManager.setNewsType("209");
                    UPInvestmentAdviserManager.setOpenplat("gfqz");// 第三方渠道号
                    UPInvestmentAdviserManager.setTitleBarColor(Color.WHITE);
                    UPInvestmentAdviserManager.setTitleTextColor(Color.BLACK);
                    UPInvestmentAdviserManager.setToPay(false);// 点击后是否直接进行支付
                    UPInvestmentAdviserManager.start(context);
                });
    }

    /**
     * Reports only the SDK's session state, which can differ from UserInfo's own logged-in flag.
     */
    public static boolean isLogined(Context context) {
        return UPUserManager.isLogin(context);
    }
    /**
     * Uses the credentials the caller passes in and skips the isLogin check, so it logs in even if
     * a session already exists. The response is ignored.
     */
    public static void loginUpSystem(Context context, String uid, String uusername,
                                String uloginphone) {
        UPUserManager.login(context, uid, uusername,
                uloginphone,response ->{
                });
    }

}

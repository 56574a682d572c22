/*
 * Creates the code, address, period, interval and Hsgt services and starts four of them together.
 * When connectivity changes and a network is available, it restarts whichever of those four
 * reported a failed request. The interval service is never started here or by the receiver; it
 * only runs per market through refreshInterval.
 */
package com.velrodor.sdk.market.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.sdk.market.internal.service.UPMarketAddressService;
import com.velrodor.sdk.market.internal.service.UPMarketCodeService;
import com.velrodor.sdk.market.internal.service.UPMarketHsgtService;
import com.velrodor.sdk.market.internal.service.UPMarketIntervalService;
import com.velrodor.sdk.market.internal.service.UPMarketPeriodService;

/**
 * 行情SDK内部代码表、地址管理等服务类
 */
final class UPMarketSDKService {
    private final UPMarketCodeService mCodeService;
    private final UPMarketAddressService mAddressService;
    private final UPMarketPeriodService mPeriodService;
    private final UPMarketIntervalService mIntervalService;
    private final UPMarketHsgtService mHsgtService;

    /**
     * Registers the connectivity receiver as the last step, after every service field is assigned,
     * because the receiver reads those fields.
     */
    UPMarketSDKService(Context context, Looper looper) {
        mCodeService = new UPMarketCodeService(context);
        mAddressService = new UPMarketAddressService(context, looper);
        mPeriodService = new UPMarketPeriodService(context, looper);
        mIntervalService = new UPMarketIntervalService(context, looper);
        mHsgtService = new UPMarketHsgtService(context, looper);

        registerReceiver(context);
    }

    /**
     * 开启后台服务
     */
    void start() {
        mPeriodService.start();
        mAddressService.start();
        mCodeService.start();
        mHsgtService.start();
    }

    /**
     * Forwards one market's refresh to the interval service, which has no failure-driven restart
     * like the other four.
     */
    void refreshInterval(int market) {
        mIntervalService.refreshInterval(market);
    }

    /**
     * The anonymous receiver holds a reference to this object for as long as it stays registered
     * with the context.
     */
    private void registerReceiver(Context context) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A change event that arrives while offline does nothing, so failed services wait
                // for the next event with a network available.
                if (UPNetworkUtil.isNetworkAvailable(context)) {
                    if (mPeriodService.isRequestFailed()) {
                        mPeriodService.start();
                    }
                    if (mAddressService.isRequestFailed()) {
                        mAddressService.start();
                    }
                    if (mCodeService.isRequestFailed()) {
                        mCodeService.start();
                    }
                    if (mHsgtService.isRequestFailed()) {
                        mHsgtService.start();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }
}

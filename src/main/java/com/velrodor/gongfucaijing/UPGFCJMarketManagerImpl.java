/*
 * Lazily created singleton that keeps the application context and launches UPGFCJMarketActivity
 * from it. UPGFCJMarketManager obtains it through getInstance before calling startMarketMain.
 */
package com.velrodor.gongfucaijing;

import android.content.Context;
import android.content.Intent;

import com.velrodor.gongfucaijing.ui.UPGFCJMarketActivity;

/**
 * SDK 服务类.
 */

public class UPGFCJMarketManagerImpl {

    private Context mContext;

    /**
     * Created once in getInstance with double-checked locking; context arguments passed on later
     * calls are ignored.
     */
    private static UPGFCJMarketManagerImpl mInstance;

    /**
     * 初始化实例（只能调用一次
     * @param context
     */
    private UPGFCJMarketManagerImpl(Context context) {
        this.mContext = context;
    }

    /**
     * 获得单例.
     */
    public static UPGFCJMarketManagerImpl getInstance(Context context) {
        if (mInstance == null) {
            synchronized (UPGFCJMarketManagerImpl.class) {
                if (mInstance == null) {
                    // The application context is stored instead of the caller's, so the singleton
                    // keeps no reference to an activity.
                    mInstance = new UPGFCJMarketManagerImpl(context.getApplicationContext());
                }
            }
        }
        return mInstance;
    }

    /***
     * 打开行情主页.
     */
    public void startMarketMain() {
        Intent intent = new Intent();
        intent.setClass(mContext, UPGFCJMarketActivity.class);
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}

/*
 * Public entry that opens the market home screen by delegating to the UPGFCJMarketManagerImpl
 * singleton.
 */
package com.velrodor.gongfucaijing;

import android.content.Context;

/**
 * SDK 行情接口定义类.
 */

public class UPGFCJMarketManager {

    /**
     * 启动行情主页.
     * @param context
     */
    public static void startMarketMain(Context context) {
        UPGFCJMarketManagerImpl.getInstance(context).startMarketMain();
    }

}

/*
 * A single instance that forwards the context, version code and dp conversion to Util's singleton,
 * together with a static builder for channel share links.
 */
package com.prinonix.kungfufinance.util;

import android.content.Context;

import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.utils.Util;

/**
 * 应用级信息：Context、版本号、尺寸换算。Context 取自 Util（应用启动时设置）。
 */
public class AppHolder {

    private static final AppHolder instance = new AppHolder();

    private AppHolder() {
    }

    public static AppHolder getInstance() {
        return instance;
    }

    public Context getContext() {
        return Util.getInstance().getContext();
    }

    public int getVersionCode() {
        return Util.getInstance().getVersionCode();
    }

    public int dpToPx(float dp) {
        return Util.getInstance().dpToPx(dp);
    }

    /**
     * 频道的分享链接，在启动时取得的分享域名下。
     */
    public static String buildChannelUrl(int id) {
        // The host is joined without adding a slash, so it must end in one; for id 12 the result
        // is the host followed by channels/12.
        return SettingsManager.getShareHost() + "channels/" + id;
    }
}

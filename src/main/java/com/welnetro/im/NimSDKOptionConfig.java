/*
 * Builds the options passed to NIMClient.init and derives the storage directories the IM code
 * uses. getSDKOptions fills fixed values first and applies the privatization app key and server
 * addresses last, so those replace the defaults when present. The image and file cache helpers
 * both build on getAppCacheDir, which prefers the app's external cache directory.
 */
package com.welnetro.im;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;

import java.io.File;

/**
 * SDK初始化的一些配置
 */
public class NimSDKOptionConfig {

    static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();
        // Replaced later in configServerAddress whenever PrivatizationConfig supplies a non-empty
        // key.
        options.appKey = "YOUR_NIM_APP_KEY";
        initStatusBarNotificationConfig(options);
        // 配置保存图片，文件，log等数据的目录
        options.sdkStorageRootPath = getAppCacheDir(context);
        // 配置数据库加密秘钥
        options.databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY";
        // 配置是否需要预下载附件缩略图
        options.preloadAttach = true;
        // 是否启用多端登录同步未读数
        options.sessionReadAck = true;
        // 是否支持动画表情
        options.animatedImageThumbnailEnabled = true;
        // 异步初始化SDK
        options.asyncInitSDK = true;
        options.reducedIM = false;
        // 是否检查SDK所需最小权限集
        options.checkManifestConfig = false;
        // 开启多端推送
        options.mixPushConfig = buildMixPushConfig();
        // SDK服务器地址
        configServerAddress(options);
        // The caller in ImModule passes this object straight to NIMClient.init, so every field
        // must be set before it returns.
        return options;
    }

    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        return new StatusBarNotificationConfig();
    }

    private static MixPushConfig buildMixPushConfig() {
        return new MixPushConfig();
    }

    private static void initStatusBarNotificationConfig(SDKOptions options) {
    }

    // 配置 APP保存图片/语音/文件/log等数据的目录
    public static String getAppCacheDir(Context context) {
        // Stays null when there is no external cache directory, or when resolving its canonical
        // path throws; the catch only prints the failure, and the fallback below is used.
        String storageRootPath = null;
        try {
            // SD卡应用扩展存储区(APP卸载后，该目录下被清除，用户也可以在设置界面中手动清除)
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 如果获取SD卡缓存目录失败，则采用 外部存储根目录/<application package> 目录.
        return TextUtils.isEmpty(storageRootPath) ? Environment.getExternalStorageDirectory() + File.separator + context.getPackageName() : storageRootPath;
    }

    /**
     * Example: module "chat" gives the app cache dir followed by /image/chat. This only builds the
     * path string and does not create the directory.
     */
    public static String getImageCacheDir(Context context, String module) {
        return getAppCacheDir(context) + File.separator + "image" + File.separator + module;
    }

    /**
     * Same path scheme as getImageCacheDir, but under a "file" folder.
     */
    public static String getFileCacheDir(Context context, String module){
        return getAppCacheDir(context) + File.separator + "file" + File.separator + module;
    }

    /**
     * 配置私有化的 appKey 和服务器地址
     *
     * @param options
     */
    private static void configServerAddress(final SDKOptions options) {
        // Runs after every other setting so that a non-empty key and non-null addresses replace
        // what was set before; an empty key or null addresses leave the earlier values in place.
        String appKey = PrivatizationConfig.getAppKey();
        if (!TextUtils.isEmpty(appKey)) {
            options.appKey = appKey;
        }
        ServerAddresses serverAddresses = PrivatizationConfig.getServerAddresses();
        if (serverAddresses != null) {
            options.serverConfig = serverAddresses;
        }
    }
}

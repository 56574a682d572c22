/*
 * Gives absolute paths for two cache directories, banner and audio, and derives file names from
 * URLs. Every path call goes through getDir, which prefers the app's external files directory,
 * falls back to internal storage, and creates the directory when it is missing.
 */
package com.prinonix.kungfufinance.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.welnetro.core.utils.Util;

import java.io.File;

/**
 * 本地缓存目录：启动页 banner 图片与下载的音频。文件名取自链接的最后一段。
 */
public class CacheManager {

    private static final String DIR_BANNER = "banner";
    private static final String DIR_AUDIO = "audio";

    private CacheManager() {
    }

    public static String getBannerPath() {
        return getDir(DIR_BANNER).getAbsolutePath();
    }

    public static String getBannerImageName(String url) {
        return getFileName(url);
    }

    public static String getAudioDownloadPath() {
        return getDir(DIR_AUDIO).getAbsolutePath();
    }

    public static String getAudioDownloadFileName(String url) {
        return getFileName(url);
    }

    /**
     * 音频链接对应的本地文件
     */
    public static String getDownloadFilePath(String url) {
        return new File(getAudioDownloadPath(), getAudioDownloadFileName(url)).getAbsolutePath();
    }

    private static File getDir(String name) {
        Context context = Util.getInstance().getContext();
        File dir = context.getExternalFilesDir(name);
        // getExternalFilesDir can return null when shared storage is unavailable. In that case the
        // internal files directory is used.
        if (dir == null) {
            dir = new File(context.getFilesDir(), name);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static String getFileName(String url) {
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(name) ? String.valueOf(url == null ? 0 : url.hashCode()) : name;
    }
}

/*
 * Caches ad image files on disk, each named by the MD5 of its URL inside an "ad" folder of the app
 * cache. load starts an HttpDownloader that writes to a "_temp" file, and when the downloader
 * reports success that file is renamed to the final name. get decodes the final file into a
 * Bitmap, and remove deletes it. A static map of in-flight downloads is shared by all instances
 * and stops the same URL from being fetched twice at once. Each instance keeps the state of one
 * download, so cancel and the callbacks act on whatever the last load call on that instance set
 * up.
 */
package com.velrodor.common.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.velrodor.base.encrypt.UPMD5;
import com.velrodor.base.utils.UPImageUtil;
import com.velrodor.taf.http.HttpDownloader;
import com.velrodor.taf.util.TAFRemoteLog;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

/**
 * AD 文件存储模块
 */
public class UPADFileStorage implements HttpDownloader.Callback {
    /**
     * Keyed by URL. An entry lives from the start of a download until it finishes, fails or is
     * cancelled.
     */
    private static ConcurrentHashMap<String, HttpDownloader> sDownloadQueue = new ConcurrentHashMap<>();

    private Context mContext;
    private String mURL;
    private File mCacheDir;
    private File mTargetFile;
    private File mTempFile;
    private HttpDownloader mHttpDownloader;

    /**
     * 构造函数
     *
     * @param context Context
     */
    public UPADFileStorage(Context context) {
        mContext = context;
        mCacheDir = getCacheDir(context);
    }

    /**
     * 开始下载文件
     *
     * @param url 数据URL
     */
    public void load(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Another instance is already downloading this URL, so this call returns without setting
        // any state.
        if (sDownloadQueue.containsKey(url)) {
            return;
        }
        mURL = url;
        String name = UPMD5.encode(url);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        mTargetFile = new File(mCacheDir, name);
        // The file is already cached, so no download starts and the callbacks never fire for this
        // instance.
        if (mTargetFile.exists()) {
            return;
        }
        mTempFile = new File(mCacheDir, name + "_temp");
        mTempFile.deleteOnExit();

        mHttpDownloader = new HttpDownloader(url, mTempFile, this);
        mHttpDownloader.start();
        sDownloadQueue.put(url, mHttpDownloader);
    }

    /**
     * 取消下载
     */
    public void cancel() {
        if (mHttpDownloader != null) {
            mHttpDownloader.cancel();
        }
        sDownloadQueue.remove(mURL);
    }

    @Override
    public void onHttpDownloaderFinished(String url) {
        // Downloading into the temp file and renaming only on success keeps get from decoding a
        // partly written file.
        sDownloadQueue.remove(url);
        mTargetFile.deleteOnExit();
        mTempFile.renameTo(mTargetFile);
    }

    @Override
    public void onHttpDownloaderProgress(String url, int progress) {
    }

    @Override
    public void onHttpDownloaderFailed(String url, Exception e) {
        sDownloadQueue.remove(url);
    }

    /**
     * 获得Bitmap
     *
     * @param url URL
     * @return Bitmap
     */
    public Bitmap get(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String name = UPMD5.encode(url);
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File file = new File(mCacheDir, name);
        if (!file.exists()) {
            return null;
        }
        // 本地文件不超过5MB
        if (file.length() >= 5242880L) {
            // 5242880 bytes is 5 × 1024 × 1024, so a file of exactly 5 MB already counts as too
            // big and is deleted.
            TAFRemoteLog.error("[UPADFileStorage] file too big, size: " + file.length() + " for url: " + url);
            file.delete();
            return null;
        }
        return UPImageUtil.decodeFile(mContext, file);
    }

    /**
     * 删除文件
     *
     * @param url URL
     */
    public void remove(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String name = UPMD5.encode(url);
        if (TextUtils.isEmpty(name)) {
            return;
        }
        File file = new File(mCacheDir, name);
        if (file.exists()) {
            // Deletes the file at once, so get no longer finds it.
            file.delete();
        }
    }

    /**
     * Prefers the external cache when external storage is mounted. Falls back to the internal
     * cache if that check throws or yields null. Then creates the "ad" subfolder if needed.
     */
    private File getCacheDir(Context context) {
        File root = null;
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                root = context.getExternalCacheDir();
            }
        } catch (Exception e) {
        }
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(root, "ad");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

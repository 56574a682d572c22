/*
 * Downloads an upgrade package in the background and lets the user install it from a progress
 * notification. An ACTION_START intent with a "url" extra starts one static HttpDownloader,
 * announces the start with a local broadcast and posts a notification through
 * NotificationDelegate. The downloader callbacks then advance that notification and stop the
 * service. Tapping the notification sends ACTION_CLICK back here, and the finished file is
 * installed only if its package name and signatures match the running app. The static query
 * methods read the shared downloader, so its state outlives any single service instance.
 */
package com.velrodor.common.upgrade;

import android.Manifest;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.R;
import com.velrodor.taf.http.HttpDownloader;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 升级下载Service
 *
 */

public class AppUpgradeLoadService extends Service implements HttpDownloader.Callback {

    /**
     * Public start action; callers put the download address in the "url" extra.
     */
    public static final String ACTION_START = "com.velrodor.upgrade.android.ACTION_START_DOWNLOAD";
    /**
     * Private action carried only by the notification's PendingIntent, which getClickIntent
     * builds.
     */
    private static final String ACTION_CLICK = "com.velrodor.upgrade.android.ACTION_CLICK";

    /**
     * Static so that isDownloading and the other static getters report the same download across
     * service instances. It stays set after the download ends, keeping its final status and file.
     */
    private static HttpDownloader sDownloader;

    /**
     * Notification for the download this instance started; null until startDownload begins one.
     */
    private NotificationDelegate mDelegate;

    /**
     * startDownload and clickDownload return true only when nothing is left for the service to do,
     * and only then is it stopped here. While a download runs, the service stays alive until a
     * downloader callback stops it. A null intent, as delivered on a sticky restart, stops it at
     * once.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (TextUtils.equals(ACTION_START, intent.getAction())) {
                if (startDownload(intent)) {
                    stopSelf();
                }
            } else if (TextUtils.equals(ACTION_CLICK, intent.getAction())) {
                if (clickDownload(intent)) {
                    stopSelf();
                }
            }
        } else {
            stopSelf();
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Only an unfinished download is cancelled together with its notification. After a finish
        // or a failure the notification stays, so it can still be tapped.
        if (isDownloading()) {
            sDownloader.cancel();
            if (mDelegate != null) {
                mDelegate.cancel();
            }
        }
        super.onDestroy();
    }

    /**
     * Returns false both when a download is already running, so the second request is ignored, and
     * when a new download has begun, so the service keeps running. Returns true only when the url
     * is missing or empty.
     */
    private boolean startDownload(Intent intent) {
        if (isDownloading()) {
            return false;
        }
        String url = "";
        if (intent.hasExtra("url")) {
            url = intent.getStringExtra("url");
        }
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        File saveFile = getUpgradeFilePath(this, url);
        if (saveFile.exists()) {
            saveFile.deleteOnExit();
        }
        // Replaces any earlier downloader, which the check above shows is no longer downloading.
        sDownloader = new HttpDownloader(url, saveFile, this);
        sDownloader.start();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_UPGRADE_DOWNLOAD_START"));
        // The notification's progress bar runs from 0 to 100.
        mDelegate = new NotificationDelegate(this, url, 100);
        return false;
    }

    /**
     * Acts only when the last download finished and its file still exists. A file that fails the
     * signature check is not installed, but its notification is still removed. Returns true unless
     * a download is in progress, so a tap during a download leaves the service running.
     */
    private boolean clickDownload(Intent intent) {
        if (isDownloaded()) {
            File file = getUpgradeFile();
            if (hasSameSignature(file)) {
                startInstall(Uri.fromFile(file));
            }
            cancelNotification(intent);
        }
        return !isDownloading();
    }

    /**
     * The archive must declare this app's package name and carry at least one signature, and its
     * signature set must equal the installed app's. Comparing as HashSets ignores order and
     * duplicates. Any exception, such as one raised on an unreadable archive, counts as a
     * mismatch.
     */
    private boolean hasSameSignature(File file) {
        if (file == null) return false;
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !TextUtils.equals(getPackageName(), archive.packageName)) {
                return false;
            }
            PackageInfo current = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return current.signatures != null
                    && new HashSet<Signature>(Arrays.asList(current.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void cancelNotification(Intent intent) {
        if (!intent.hasExtra("url")) return;
        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) return;
        // The id is the url's hash, the same id NotificationDelegate posted under, so the
        // notification that was tapped is the one removed.
        NotificationManagerCompat.from(this).cancel(url.hashCode());
    }

    private void startInstall(Uri uri) {
        try {
            Intent intent = new Intent();
            // A Service has no task of its own, so this flag is needed for it to start an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // The package-archive MIME type makes the system offer the package installer for this
            // file.
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onHttpDownloaderFinished and onHttpDownloaderFailed both stop the service after updating the
     * notification. onDestroy then skips cancelling, because the download is no longer running.
     */
    @Override
    public void onHttpDownloaderProgress(String url, int progress) {
        if (mDelegate != null) {
            mDelegate.updateProgress(progress);
        }
    }

    @Override
    public void onHttpDownloaderFinished(String url) {
        if (mDelegate != null) {
            mDelegate.updateSuccess();
        }
        stopSelf();
    }

    @Override
    public void onHttpDownloaderFailed(String url, Exception e) {
        if (mDelegate != null) {
            mDelegate.updateFailed();
        }
        stopSelf();
    }

    /**
     * Wraps one notification whose id is the url's hashCode. If no application context is
     * available, the builder stays null and every update method returns without effect.
     */
    private static class NotificationDelegate {
        private Context mContext;
        private NotificationCompat.Builder mBuilder;
        private int mNotifyId;
        private int mMaxProgress;
        private int mProgress;
        private long mUpdateTime;

        NotificationDelegate(Context context, String url, int max) {
            mContext = UPAndroidUtil.getAppContext(context);
            if (mContext == null) return;
            mNotifyId = url.hashCode();
            mMaxProgress = max;
            mBuilder = new NotificationCompat.Builder(mContext)
                    .setSmallIcon(UPAndroidUtil.getAppIcon(mContext))
                    .setTicker(mContext.getString(R.string.up_common_upgrade_tickerText))
                    .setContentTitle(UPAndroidUtil.getAppName(mContext))
                    .setContentText(mContext.getString(R.string.up_common_upgrade_waiting_text))
                    .setProgress(mMaxProgress, 0, false)
                    .setAutoCancel(false)
                    .setContentIntent(getClickIntent(mContext, url))
                    .setDefaults(8);
            NotificationManagerCompat.from(mContext).notify(mNotifyId, mBuilder.build());
        }

        /**
         * Request code 0 with FLAG_UPDATE_CURRENT means a later download reuses the same
         * PendingIntent and replaces its url extra.
         */
        private PendingIntent getClickIntent(Context context, String url) {
            Intent intent = new Intent(ACTION_CLICK);
            intent.setPackage(context.getPackageName());
            intent.setClass(context, AppUpgradeLoadService.class);
            intent.putExtra("url", url);
            return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        /**
         * Throttled: the notification is posted only when the value changed and more than 200 ms
         * have passed since the last post. For example, after posting 40 at 1000 ms, 41 at 1150 ms
         * is dropped and 42 at 1250 ms is posted. mUpdateTime starts at 0, so the first changed
         * value is posted.
         */
        void updateProgress(int progress) {
            if (mContext == null || mBuilder == null) return;
            long current = System.currentTimeMillis();
            if (mProgress != progress && (current - mUpdateTime > 200)) {
                mBuilder.setProgress(mMaxProgress, progress, false);
                mBuilder.setContentText(mContext.getString(R.string.up_common_upgrade_download_progress, progress));
                mProgress = progress;
                mUpdateTime = current;
                NotificationManagerCompat.from(mContext).notify(mNotifyId, mBuilder.build());
            }
        }

        /**
         * Fills the bar and posts without the throttle, so the final state is not dropped.
         */
        void updateSuccess() {
            if (mContext == null || mBuilder == null) return;
            mBuilder.setProgress(mMaxProgress, mMaxProgress, false);
            mBuilder.setContentText(mContext.getString(R.string.up_common_upgrade_download_success));
            NotificationManagerCompat.from(mContext).notify(mNotifyId, mBuilder.build());
        }

        void updateFailed() {
            if (mContext == null || mBuilder == null) return;
            mBuilder.setContentText(mContext.getString(R.string.up_common_upgrade_download_failed));
            NotificationManagerCompat.from(mContext).notify(mNotifyId, mBuilder.build());
        }

        void cancel() {
            if (mContext == null) return;
            NotificationManagerCompat.from(mContext).cancel(mNotifyId);
        }
    }

    /**
     * True only while the shared downloader reports STATUS_DOWNLOADING. False before any download
     * and after one ends.
     */
    public static boolean isDownloading() {
        return sDownloader != null && sDownloader.getStatus() == HttpDownloader.STATUS_DOWNLOADING;
    }

    public static boolean isDownloaded() {
        if (sDownloader == null) return false;
        int status = sDownloader.getStatus();
        File saveFile = sDownloader.getSaveFile();
        return (status == HttpDownloader.STATUS_FINISH) && (saveFile != null && saveFile.exists());
    }

    public static File getUpgradeFile() {
        if (sDownloader != null) {
            return sDownloader.getSaveFile();
        }
        return null;
    }

    /**
     * -1 means no download has been started in this process.
     */
    public static int getDownloadStatus() {
        if (sDownloader == null) return -1;
        return sDownloader.getStatus();
    }

    public static int getDownloadProgress() {
        if (sDownloader == null) return 0;
        return sDownloader.getProgress();
    }

    /**
     * With storage permission, the file goes in a folder named after the package at the external
     * storage root. It takes the url's last path segment as its name and gets ".apk" appended if
     * missing. For example, a url ending in "/pkg/app-v2" gives "app-v2.apk", and one with no path
     * segment gives "upgrade.apk". Without the permission, the file is always "upgrade.apk" in the
     * app's external cache directory.
     */
    private static File getUpgradeFilePath(Context context, String url) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            File dir = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String name = Uri.parse(url).getLastPathSegment();
            if (TextUtils.isEmpty(name)) {
                name = "upgrade";
            }
            if (!name.endsWith(".apk")) {
                name += ".apk";
            }
            return new File(dir, name);
        } else {
            return new File(context.getExternalCacheDir(), "upgrade.apk");
        }
    }
}

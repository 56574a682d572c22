/*
 * Counts user sessions per day and uploads the count. sessionEnd saves an end time to a small file
 * in app storage, and sessionStart reads it back. A start more than 30 000 time units after the
 * last saved end adds 1 to event "1000002" under today's date and triggers an upload. Both calls
 * run in post order on one private worker thread, so file reads and writes never overlap.
 */
package com.velrodor.common.statistics;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPDateUtil;
import com.velrodor.taf.util.IOUtil;

import java.io.File;
import java.util.Date;

/**
 * 用户生命周期统计
 * UPLifecycleStatistics
 **/
public class UPLifecycleStatistics {
    private static UPLifecycleStatistics sInstance;

    private Context mContext;
    private Handler mWorkHandler;

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static UPLifecycleStatistics getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPLifecycleStatistics.class) {
                if (sInstance == null) {
                    sInstance = new UPLifecycleStatistics(context);
                }
            }
        }
        return sInstance;
    }

    private UPLifecycleStatistics(Context context) {
        mContext = UPAndroidUtil.getAppContext(context);
        // This thread is started here and is never quit, so its looper lives as long as the
        // process.
        HandlerThread thread = new HandlerThread("UPLifecycle_WorkThread");
        thread.start();
        Looper looper = thread.getLooper();
        mWorkHandler = new Handler(looper);
    }

    public void sessionStart(final long time) {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                final long lastSessionEndTime = getLastSessionEndTime();
                // When no end time is stored, the last end time is -1, so with a positive time the
                // first start always counts. With 30 * 1000L taken as milliseconds, a gap of 20
                // 000 does not count and 45 000 does.
                if (time - lastSessionEndTime > 30 * 1000L) {
                    UPStatistics.sum("1000002", UPDateUtil.YYYYMMDD.format(new Date()), 1);
                    UPStatistics.upload(mContext);
                }
            }
        });
    }

    public void sessionEnd(final long time) {
        mWorkHandler.post(new Runnable() {
            @Override
            public void run() {
                saveLastSessionEndTime(time);
            }
        });
    }

    private long getLastSessionEndTime() {
        byte[] data = IOUtil.toBytes(getDataFilePath("session_end_time.dat"), 2048);
        try {
            // A missing file makes parseLong receive null and throw, and unparsable text throws
            // too; both are caught and fall through to -1.
            return Long.parseLong(data == null ? null : new String(data));
        } catch (Exception e) {}
        return -1L;
    }

    private void saveLastSessionEndTime(long time) {
        IOUtil.toFile(String.valueOf(time).getBytes(), getDataFilePath("session_end_time.dat"));
    }

    private File getDataFilePath(String name) {
        // Creates the folder on demand so that the first write has a place to go.
        File dir = new File(mContext.getFilesDir(), "lifecycle_statics");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}

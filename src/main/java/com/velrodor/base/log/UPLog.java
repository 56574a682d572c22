/*
 * Writes every message to logcat and, only when the app is debuggable, also appends it to daily
 * files in a "UPLog" folder under the external cache directory, using a background handler thread.
 * Each public method first logs to logcat, then calls doInit, which checks debuggability once and
 * lazily creates the single FileLogger. Creating it also queues a cleanup of files more than five
 * days old. FileLogger records the caller's thread id and the time when the call is made. The
 * handler thread then formats each entry and appends it, so file I/O never blocks the caller and
 * entries are written in the order they were queued.
 */
package com.velrodor.base.log;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.velrodor.base.utils.UPAndroidUtil;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日志工具
 */
public final class UPLog {

    /**
     * Used only by getLogStr, which runs only on the file logging thread, so this shared formatter
     * is never called concurrently.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    /**
     * Boxed so that null means "not checked yet"; after the first check the result is cached for
     * the life of the process.
     */
    private static Boolean sDebuggable = null;
    /**
     * Volatile so the unsynchronized first check in doInit sees a FileLogger that has been fully
     * built by another thread.
     */
    private static volatile boolean sInited = false;

    /**
     * 初始化日志工具
     *
     * @param context {@link Context}对象
     * @return true表示初始化成功
     */
    private static boolean doInit(Context context) {
        if (sDebuggable == null) {
            sDebuggable = UPAndroidUtil.isAppDebuggable(context);
        }
        // Non-debuggable builds stop here, so they write only to logcat and never create the
        // logging thread or the directory.
        if (!sDebuggable) {
            return false;
        }
        // Double-checked locking, so concurrent first calls create exactly one FileLogger and one
        // background thread.
        if (!sInited) {
            synchronized (UPLog.class) {
                if (!sInited) {
                    sMyPid = android.os.Process.myPid();
                    sFileLogger = new FileLogger(context);
                    // The cleanup message is queued before any write, so old files are pruned
                    // before the first new entry is appended.
                    sFileLogger.clean();
                    sInited = true;
                }
            }
        }
        // Always true at this point, because the flag is set inside the lock before the lock is
        // released.
        return sInited;
    }

    private static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    /**
     * 记录Verbose日志
     *
     * @param context {@link Context}对象
     * @param tag     日志Tag
     * @param msg     日志内容
     */
    public static void v(Context context, String tag, String msg) {
        Log.v(tag, msg);
        if (doInit(context)) {
            sFileLogger.log(tag, msg);
        }
    }

    /**
     * 记录Debug日志
     *
     * @param context {@link Context}对象
     * @param tag     日志Tag
     * @param msg     日志内容
     */
    public static void d(Context context, String tag, String msg) {
        Log.d(tag, msg);
        if (doInit(context)) {
            sFileLogger.log(tag, msg);
        }
    }

    /**
     * 记录Warn日志
     *
     * @param context {@link Context}对象
     * @param tag     日志Tag
     * @param msg     日志内容
     */
    public static void w(Context context, String tag, String msg) {
        w(context, tag, msg, null);
    }

    /**
     * 记录Warn日志
     *
     * @param context {@link Context}对象
     * @param tag     日志Tag
     * @param t       {@link Throwable}对象
     */
    public static void w(Context context, String tag, Throwable t) {
        w(context, tag, null, t);
    }

    /**
     * 记录Warn日志
     *
     * @param context {@link Context}对象
     * @param tag     日志Tag
     * @param msg     日志内容
     * @param t       {@link Throwable}对象
     */
    public static void w(Context context, String tag, String msg, Throwable t) {
        if (t != null) {
            // Appends the stack trace to the message: "failed" with an exception gives
            // "failed\n<trace>", and a null msg gives only the trace.
            msg = (msg != null) ? msg + "\n" + getStackTraceString(t) : getStackTraceString(t);
        }
        Log.w(tag, msg);
        if (doInit(context)) {
            sFileLogger.log(tag, msg);
        }
    }

    /**
     * 记录Error日志
     *
     * @param context {@link Context}对象
     * @param tag     日志Tag
     * @param msg     日志内容
     */
    public static void e(Context context, String tag, String msg) {
        e(context, tag, msg, null);
    }

    /**
     * 记录Error日志
     *
     * @param context {@link Context}对象
     * @param tag     日志Tag
     * @param t       {@link Throwable}对象
     */
    public static void e(Context context, String tag, Throwable t) {
        e(context, tag, null, t);
    }

    /**
     * 记录Error日志
     *
     * @param context {@link Context}对象
     * @param tag     日志Tag
     * @param msg     日志内容
     * @param t       {@link Throwable}对象
     */
    public static void e(Context context, String tag, String msg, Throwable t) {
        if (t != null) {
            msg = (msg != null) ? msg + "\n" + getStackTraceString(t) : getStackTraceString(t);
        }
        Log.e(tag, msg);
        if (doInit(context)) {
            sFileLogger.log(tag, msg);
        }
    }

    /**
     * Set before the FileLogger thread starts, so every entry formatted on that thread sees the
     * final pid.
     */
    private static int sMyPid;

    /**
     * Snapshot of one entry, taken on the caller's thread and passed to the handler as the message
     * object.
     */
    private static class LogInfo {
        String tag;
        String msg;
        int tid;
        long timestamp;

        LogInfo(String tag, String msg, int tid, long timestamp) {
            this.tag = tag;
            this.msg = msg;
            this.tid = tid;
            this.timestamp = timestamp;
        }

        /**
         * Builds one line of the form "[pid] [tid] yyyy-MM-dd HH:mm:ss.SSS tag: msg" followed by a
         * newline, with the time taken from the captured timestamp.
         */
        String getLogStr() {
            StringBuilder sb = new StringBuilder(256);
            sb.append("[").append(sMyPid);
            sb.append("] ");
            sb.append("[").append(tid).append("] ");
            sb.append(DATE_FORMAT.format(new Date(timestamp)));
            sb.append(" ").append(tag).append(": ").append(msg);
            sb.append("\n");
            return sb.toString();
        }
    }

    private static FileLogger sFileLogger;

    private static class FileLogger implements Handler.Callback {

        private static final int MSG_WRITE_LOG = 0;
        private static final int MSG_FILE_CLEAN = 1;

        /**
         * 5 days × 24 h × 60 min × 60 s × 1000 ms = 432,000,000 ms; the L suffix makes the product
         * a long.
         */
        private static final long FILE_EXPIRE_TIME = 5 * 24 * 60 * 60 * 1000L;

        final Handler mHandler;
        final File mLogDir;

        public FileLogger(Context context) {
            // doInit creates at most one FileLogger, so this gives each process at most one
            // log-writing thread.
            HandlerThread handlerThread = new HandlerThread("FileLogThread");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper(), this);
            mLogDir = new File(context.getExternalCacheDir(), "UPLog");
            if (!mLogDir.exists()) {
                mLogDir.mkdirs();
            }
        }

        public void log(String tag, String msg) {
            // The thread id and time are captured here, on the caller's thread, so they describe
            // the caller and not the writer thread.
            LogInfo logInfo = new LogInfo(tag, msg, android.os.Process.myTid(), System.currentTimeMillis());
            Message message = mHandler.obtainMessage(MSG_WRITE_LOG, logInfo);
            message.sendToTarget();
        }

        public void clean() {
            mHandler.obtainMessage(MSG_FILE_CLEAN).sendToTarget();
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WRITE_LOG:
                    logToFile((LogInfo) msg.obj);
                    break;
                case MSG_FILE_CLEAN:
                    cleanLogFile();
                    break;
                default:
                    break;
            }
            // Returning true marks the message as handled, so the Handler does not also pass it to
            // its own handleMessage.
            return true;
        }

        private void logToFile(LogInfo logInfo) {
            if (mLogDir == null) {
                return;
            }
            // Each local day gets its own file, e.g. "20240105.log". The file is chosen by the
            // time of writing, not by the entry's timestamp, so an entry queued just before
            // midnight can land in the next day's file.
            File logFile = new File(mLogDir, FILE_NAME_FORMAT.format(new Date()) + ".log");
            FileWriter writer = null;
            try {
                // Opens the file in append mode for each entry and closes it afterwards. Any I/O
                // error drops only that entry.
                writer = new FileWriter(logFile, true);
                writer.append(logInfo.getLogStr());
                writer.flush();
            } catch (Exception e) {
                // Do nothing
            } finally {
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (Exception e) {
                        // Do nothing
                    }
                }
            }
        }

        private void cleanLogFile() {
            if (!mLogDir.exists()) {
                return;
            }
            File[] logFiles = mLogDir.listFiles();
            if (logFiles == null || logFiles.length <= 0) {
                return;
            }
            for (File logFile : logFiles) {
                long time = System.currentTimeMillis();
                // Takes the absolute difference, so files whose modification time is more than
                // five days in the future are deleted as well.
                if (Math.abs(time - logFile.lastModified()) > FILE_EXPIRE_TIME) {
                    logFile.delete();
                }
            }
        }
    }

    private static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMdd");
}

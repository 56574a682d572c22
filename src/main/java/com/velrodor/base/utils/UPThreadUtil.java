/*
 * Moves work between threads. execute passes runnables to one shared cached thread pool.
 * callbackToMain runs them on the main looper through a Handler that is created on first use.
 */
package com.velrodor.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程与主线程切换工具
 */
public final class UPThreadUtil {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static Handler sMainHandler;

    private UPThreadUtil() {
    }

    /** 在后台线程执行 */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /** 在主线程执行：已在主线程时立即执行，否则投递到主线程 */
    public static void callbackToMain(Runnable runnable) {
        // On the main thread the runnable runs at once, before the caller's next statement, rather
        // than waiting for a later turn of the message loop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            getMainHandler().post(runnable);
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one Handler.
     */
    private static synchronized Handler getMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }
}

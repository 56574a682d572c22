/*
 * Runs the app's one-time startup work, which here is the single UPConfig.initUPIM call. It can be
 * reached two ways: from this IntentService's worker thread, or from a low-priority thread that
 * initInBackground starts. Both paths go through the synchronized doInit, and the shared static
 * sInited flag makes the work run at most once per process even if the two paths race. Only
 * initInBackground first checks that the current process is the main one, whose process name
 * equals the package name, so secondary processes skip it there.
 */
package com.welnetro.money.shares.up;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.gongfucaijing.UPConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * APP的一些初始化操作放到这里
 */
public class AppInitService extends IntentService {

    private static boolean sInited = false;

    public AppInitService() {
        super("AppInitService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        doInit(this);
    }

    private static synchronized void doInit(Context context) {
        if (sInited) {
            return;
        }
        // The flag is set before initUPIM runs, so if that call throws, the flag stays true and
        // later calls will not try again.
        sInited = true;
        Log.d("AppInitService", "--- start init ---");

        UPConfig.initUPIM(context);

        Log.d("AppInitService", "--- end init ---");
    }

    /**
     * 后台初始化相关工作
     */
    public static void initInBackground(Context context) {
        if (!isMainProcess(context)) {
            return;
        }
        final Context finalContext = context;
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                doInit(finalContext);
            }
        });
        t.setName("MainProcessInitThread");
        // Minimum priority keeps the startup work from competing with the UI thread.
        t.setPriority(Thread.MIN_PRIORITY);
        t.start();
    }

    /**
     * @return 当前是否是主进程
     */
    private static boolean isMainProcess(Context context) {
        // 虚拟机启动的runtime对应的进程名
        String processName = "";
        // The first attempt reads the process name through the static
        // ActivityThread.currentProcessName method, by reflection. Any failure is swallowed and
        // leaves the name empty, so the next attempt runs.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            processName = (String) method.invoke(null);
        } catch (Throwable ignore) {
        }
        if (TextUtils.isEmpty(processName)) {
            // The second attempt calls getProcessName on the current ActivityThread instance. It
            // is used only when the static lookup gave nothing.
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentActivityThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
                currentActivityThreadMethod.setAccessible(true);
                Method getProcessNameMethod = activityThreadClass.getDeclaredMethod("getProcessName");
                getProcessNameMethod.setAccessible(true);
                Object result = currentActivityThreadMethod.invoke(null);
                if (result != null) {
                    processName = (String) getProcessNameMethod.invoke(result);
                }
            } catch (Throwable ignore) {
            }
        }
        if (TextUtils.isEmpty(processName)) {
            BufferedReader reader = null;
            try {
                // The last resort reads /proc/self/cmdline. Its arguments are separated by NUL
                // characters, and trim() strips the trailing ones because it removes every
                // character up to a space.
                reader = new BufferedReader(new FileReader("/proc/self/cmdline"));
                processName = reader.readLine();
                if (!TextUtils.isEmpty(processName)) {
                    processName = processName.trim();
                }
            } catch (Throwable ignore) {
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // If all three attempts fail, processName is empty or null, the comparison is false, and
        // the process is treated as not the main one.
        return TextUtils.equals(processName, context.getPackageName());
    }
}

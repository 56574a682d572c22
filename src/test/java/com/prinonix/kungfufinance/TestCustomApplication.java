package com.prinonix.kungfufinance;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.Util;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's Application as Robolectric starts it (it takes this class in place of the manifest's).
 * On a device ARouter lists its route tables from the app's dex files and keeps the list for the
 * installed version; there are no dex files here, so the list is kept from the route classes on
 * the class path before the app starts. Each test is a new start of the app in the same JVM, so
 * the tables that ARouter loaded for the previous start are dropped first, and so is the previous
 * start's user, as a new install has none.
 */
public class TestCustomApplication extends CustomApplication {

    @Override
    public void onCreate() {
        try {
            ARouter.getInstance().destroy();
        } catch (InitException alreadyDestroyed) {
            // a test ended the previous start's ARouter
        }
        LogisticsCenter.suspend();
        try {
            Set<String> tables = new HashSet<>();
            String dir = "com/alibaba/android/arouter/routes";
            for (URL url : Collections.list(getClass().getClassLoader().getResources(dir))) {
                if ("file".equals(url.getProtocol())) {
                    for (String name : new File(url.toURI()).list()) {
                        if (name.endsWith(".class") && !name.contains("$$Group$$")) {
                            tables.add(dir.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                        }
                    }
                }
            }
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .putStringSet("ROUTER_MAP", tables)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Util.getInstance().setContext(this);
        UserInfo.getInstance().clear();
        super.onCreate();
    }
}

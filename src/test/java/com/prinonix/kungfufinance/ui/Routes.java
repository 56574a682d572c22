package com.prinonix.kungfufinance.ui;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welnetro.router.Router;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts ARouter on the route tables of the test class path, as the app starts it on its own
 * (ARouter reads them from the list it keeps for the installed version).
 */
public final class Routes {
    private Routes() {
    }

    public static void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0";
        Set<String> tables = new HashSet<>();
        // ARouter's own tables (its interceptor service) sit in its jar.
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
        tables.add("com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
        String dir = "com/alibaba/android/arouter/routes";
        for (URL url : Collections.list(Routes.class.getClassLoader().getResources(dir))) {
            if ("file".equals(url.getProtocol())) {
                for (String name : new File(url.toURI()).list()) {
                    if (name.endsWith(".class") && !name.contains("$$Group$$")) {
                        tables.add(dir.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                    }
                }
            }
        }
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                .putString("LAST_VERSION_NAME", "1.0")
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .putStringSet("ROUTER_MAP", tables)
                .commit();
        Router.init(app);
    }

    /**
     * ARouter keeps the application it was started with; the next test starts it afresh.
     */
    public static void stop() {
        ARouter.getInstance().destroy();
    }
}

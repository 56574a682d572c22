package com.welnetro.router;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.welnetro.component.R;
import com.welnetro.component.ui.FileDownloadActivity;
import com.welnetro.core.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    /**
     * ARouter reads its route tables from the list it cached at the last start of this version.
     */
    private static void cacheRouteTables(Application app) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.0";
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                .putString("LAST_VERSION_NAME", "1.0")
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Root$$p07test")))
                .commit();
    }

    @Test
    public void fileDownloadOpensTheDownloadScreenWithNameAndUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);
        cacheRouteTables(app);
        Router.init(app);

        Router.fileDownload("年报.pdf", "http://127.0.0.1:1/files/report.pdf");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FileDownloadActivity.class.getName(), started.getComponent().getClassName());
        FileDownloadActivity activity = Robolectric.buildActivity(FileDownloadActivity.class, started).setup().get();
        assertEquals("年报.pdf", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("下载", ((TextView) activity.findViewById(R.id.download)).getText().toString());
    }
}

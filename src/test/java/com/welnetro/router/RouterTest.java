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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void fileDownloadOpensTheDownloadScreenWithNameAndUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);

        Router.fileDownload("年报.pdf", "http://127.0.0.1:1/files/report.pdf");

        // ARouter starts the screen once its interceptors have passed it, off the caller's thread.
        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FileDownloadActivity.class.getName(), started.getComponent().getClassName());
        FileDownloadActivity activity = Robolectric.buildActivity(FileDownloadActivity.class, started).setup().get();
        assertEquals("年报.pdf", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("下载", ((TextView) activity.findViewById(R.id.download)).getText().toString());
    }
}

/*
 * Tests Router.fileDownload end to end. The route starts FileDownloadActivity with a file name and
 * URL, and that screen's download button fetches the file from a LoopbackServer into FileUtils'
 * cache directory. A served file turns the button into "打开文件" and its bytes land in the cache. A
 * 404 raises a toast, leaves the button at "下载" and writes no file. The downloader's service is
 * bound by hand, and the main looper's clock is advanced while waiting.
 */
package com.welnetro.router;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.welnetro.LoopbackServer;
import com.welnetro.component.R;
import com.welnetro.component.ui.FileDownloadActivity;
import com.welnetro.core.utils.FileUtils;
import com.welnetro.core.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void fileDownloadOpensTheDownloadScreenWithNameAndUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);

        // Nothing is downloaded in this test, so the URL is never fetched.
        Router.fileDownload("年报.pdf", "http://127.0.0.1:1/files/report.pdf");

        // ARouter starts the screen once its interceptors have passed it, off the caller's thread.
        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(FileDownloadActivity.class.getName(), started.getComponent().getClassName());
        // The captured intent is built into an activity, which reads its name and URL from it.
        FileDownloadActivity activity = Robolectric.buildActivity(FileDownloadActivity.class, started).setup().get();
        assertEquals("年报.pdf", ((TextView) activity.findViewById(R.id.name)).getText().toString());
        assertEquals("下载", ((TextView) activity.findViewById(R.id.download)).getText().toString());
    }

    @Test
    public void downloadFetchesTheServedFileAndOffersToOpenIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);
        // A device starts the downloader's service from the manifest when the app binds it.
        Intent service = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // Robolectric does not start services for bindService, so the binder from a created
        // SeparateProcessService is registered for its component.
        shadowOf(app).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));
        try (LoopbackServer server = new LoopbackServer()) {
            // answer returns the server, so routes chain; the second route answers 404 with an
            // empty body.
            server.answer("/files/report.pdf", 200, "%PDF-1.4 年报").answer("/files/gone.pdf", 404, "");
            TextView open = download(app, server.url("/files/report.pdf"));
            awaitDownloader(() -> "打开文件".contentEquals(open.getText()));
            // getFileCacheDir gives the path where the downloader is expected to save a file of
            // that name.
            File file = new File(FileUtils.getFileCacheDir(app, "report.pdf"));
            assertEquals("%PDF-1.4 年报", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

            TextView retry = download(app, server.url("/files/gone.pdf"));
            // The failed download is seen through its toast, after which the button must still
            // read "下载".
            awaitDownloader(() -> ShadowToast.getLatestToast() != null);
            assertEquals("下载", retry.getText().toString());
            assertFalse(new File(FileUtils.getFileCacheDir(app, "gone.pdf")).exists());
        }
    }

    /** The downloader hands its results to the screen a moment later, so the screen's clock moves on. */
    private static void awaitDownloader(Callable<Boolean> condition) throws Exception {
        LoopbackServer.await(() -> {
            // Each poll advances the main clock 20 ms before checking, so callbacks the downloader
            // posts with a delay get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }

    private static TextView download(Application app, String url) {
        Router.fileDownload("年报.pdf", url);
        assertTrue(com.welnetro.pay.LoopbackServer.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        // Each call builds a fresh screen from a new route start, and the returned button is the
        // one whose text the caller checks.
        TextView button = Robolectric.buildActivity(FileDownloadActivity.class, started).setup().get().findViewById(R.id.download);
        button.performClick();
        return button;
    }
}

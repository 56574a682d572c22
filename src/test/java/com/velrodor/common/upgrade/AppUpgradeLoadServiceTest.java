/*
 * Runs AppUpgradeLoadService under Robolectric with a start intent whose url extra points at a
 * LoopbackServer path. The service's static state (isDownloading, isDownloaded,
 * getDownloadProgress, getUpgradeFile) is polled while the main looper is idled, because the
 * transfer completes in real time. One test checks the bytes, the progress and the notification of
 * a finished download. The other checks the file name chosen when the address has no path.
 */
package com.velrodor.common.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velrodor.common.LoopbackServer;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The upgrade download: the new package is fetched to its file, with a notification. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgradeLoadServiceTest {

    @Test
    public void upgradePackageIsDownloadedToItsFile() throws Exception {
        // 64 KiB filled with one byte value, which the saved file must match byte for byte.
        byte[] apk = new byte[64 * 1024];
        Arrays.fill(apk, (byte) 7);
        try (LoopbackServer server = new LoopbackServer()) {
            server.answer("/upgrade/app-2.0.apk", apk);
            Intent start = new Intent(AppUpgradeLoadService.ACTION_START);
            start.putExtra("url", server.base() + "/upgrade/app-2.0.apk");
            ServiceController<AppUpgradeLoadService> controller = Robolectric.buildService(AppUpgradeLoadService.class, start).create();
            // Right after the start command the state must already be downloading, or done if the
            // transfer was quick. Both flags false would mean the command was ignored.
            controller.startCommand(0, 1);
            assertTrue(AppUpgradeLoadService.isDownloading() || AppUpgradeLoadService.isDownloaded());

            long end = System.currentTimeMillis() + 10000;
            while (!AppUpgradeLoadService.isDownloaded() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(AppUpgradeLoadService.isDownloaded());
            assertArrayEquals(apk, Files.readAllBytes(AppUpgradeLoadService.getUpgradeFile().toPath()));
            // A finished download reports exactly 100 as its progress and leaves exactly one
            // notification posted.
            assertEquals(100, AppUpgradeLoadService.getDownloadProgress());
            NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            assertEquals(1, shadowOf(nm).size());
            // destroy() runs before the server closes at the end of the try block.
            controller.destroy();
        }
    }

    @Test
    public void upgradeAddressWithoutAPathIsSavedAsUpgradeApk() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            // This test grants external storage write permission, which the first test does not.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent start = new Intent(AppUpgradeLoadService.ACTION_START);
            // The bare server base has no path segment, so the file name falls back to
            // upgrade.apk. This is checked right after the start command, before any download
            // ends.
            start.putExtra("url", server.base());
            ServiceController<AppUpgradeLoadService> controller = Robolectric.buildService(AppUpgradeLoadService.class, start).create();
            controller.startCommand(0, 1);
            assertEquals("upgrade.apk", AppUpgradeLoadService.getUpgradeFile().getName());

            long end = System.currentTimeMillis() + 10000;
            // Waits while the transfer is still running so the service is not destroyed in the
            // middle of it. The outcome of this download is not asserted.
            while (AppUpgradeLoadService.isDownloading() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            controller.destroy();
        }
    }
}

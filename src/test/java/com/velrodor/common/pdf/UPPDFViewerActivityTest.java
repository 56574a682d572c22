package com.velrodor.common.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.velrodor.common.LoopbackServer;
import com.velrodor.sdk.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PDF viewer downloads the file named in its link; a failed download or an unreadable file is reported (pages are drawn by Android's PdfRenderer, which does not run under Robolectric). */
@RunWith(RobolectricTestRunner.class)
public class UPPDFViewerActivityTest {

    private static UPPDFViewerActivity open(String url) {
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://pdf/main?url=" + Uri.encode(url)));
        return Robolectric.buildActivity(UPPDFViewerActivity.class, intent).setup().get();
    }

    private static void waitForTips(TextView tips, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!text.equals(tips.getText().toString()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void failedDownloadAndUnreadableFileAreReported() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.answer("/reports/bad.pdf", "not a pdf");
            UPPDFViewerActivity missing = open(server.base() + "/reports/none.pdf");
            TextView tips = missing.findViewById(R.id.download_tips);
            waitForTips(tips, "文件下载失败");
            assertEquals("文件下载失败", tips.getText().toString());

            UPPDFViewerActivity bad = open(server.base() + "/reports/bad.pdf");
            tips = bad.findViewById(R.id.download_tips);
            waitForTips(tips, "文件打开失败");
            assertEquals("文件打开失败", tips.getText().toString());
            // the unreadable copy is not kept, so the next visit downloads again
            File cached = new File(bad.getExternalCacheDir(), "pdf");
            assertEquals(0, cached.listFiles() == null ? 0 : cached.listFiles().length);
        }
        assertTrue(open("").isFinishing());
    }
}

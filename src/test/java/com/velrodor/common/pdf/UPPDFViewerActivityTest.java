/*
 * Drives UPPDFViewerActivity under Robolectric against a local LoopbackServer. A two-page PDF is
 * built in memory with PdfBox and served at a path, and the activity is opened with a link whose
 * url parameter carries that address. The tests then idle the main looper until the title or the
 * tips text reaches the expected value. A second test asks for a path with no answer and for an
 * HTML body served in place of a PDF, checking both error messages and that the bad file leaves no
 * cached copy.
 */
package com.velrodor.common.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.velrodor.common.LoopbackServer;
import com.velrodor.sdk.R;

import java.io.ByteArrayOutputStream;
import java.io.File;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PDF viewer downloads the file named in its link; a failed download or an unreadable file is reported; the pages of a good one are drawn. */
@RunWith(RobolectricTestRunner.class)
public class UPPDFViewerActivityTest {

    /**
     * The target address is URI-encoded into the url parameter so that its own colon, slashes and
     * query survive inside the outer link. setup() takes the activity through create, start and
     * resume.
     */
    private static UPPDFViewerActivity open(String url) {
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("velrodor://pdf/main?url=" + Uri.encode(url)));
        return Robolectric.buildActivity(UPPDFViewerActivity.class, intent).setup().get();
    }

    /**
     * Work posted to Robolectric's paused main looper only runs when the looper is idled, so this
     * loop sleeps and drains it until the text matches or ten seconds pass. On timeout it returns
     * quietly and leaves the failure to the caller's assertion.
     */
    private static void waitForTips(TextView tips, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!text.equals(tips.getText().toString()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void bothPagesOfADownloadedPdfAreDrawn() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        try (PDDocument doc = new PDDocument()) {
            // Each page gets a filled rectangle so it has content to draw, and two pages let the
            // title read as a page count.
            for (int i = 0; i < 2; i++) {
                PDPage page = new PDPage(PDRectangle.A4);
                doc.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(doc, page)) {
                    content.addRect(0, 0, 300, PDRectangle.A4.getHeight() / 2); // the lower left quarter
                    content.fill();
                }
            }
            doc.save(pdf);
        }
        try (LoopbackServer server = new LoopbackServer()) {
            server.answer("/reports/two.pdf", pdf.toByteArray());
            UPPDFViewerActivity viewer = open(server.base() + "/reports/two.pdf");
            TextView title = viewer.findViewById(R.id.title);
            // The title shows current page over total, so 1/2 means the file was downloaded,
            // parsed and its first page selected.
            waitForTips(title, "1/2");
            ViewPager pager = viewer.findViewById(R.id.pdf_view_pager);
            // Moving the pager to the second item must change the title to 2/2 once the looper
            // runs.
            pager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("2/2", title.getText().toString());
            for (int i = 0; i < 2; i++) {
                // Each page view carries its rendered Bitmap as its tag, and a positive size for
                // both children shows that both pages were drawn.
                Bitmap page = (Bitmap) pager.getChildAt(i).getTag();
                assertTrue(page.getWidth() > 0 && page.getHeight() > 0);
            }
        }
    }

    @Test
    public void failedDownloadAndUnreadableFileAreReported() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            // Only bad.pdf is stored. none.pdf therefore has no answer and its download fails,
            // while bad.pdf downloads but holds HTML, so opening it fails instead.
            server.answer("/reports/bad.pdf", "<html><body>not found</body></html>");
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
            // listFiles() returns null when the folder does not exist, and that counts as empty
            // too.
            assertEquals(0, cached.listFiles() == null ? 0 : cached.listFiles().length);
        }
        // With an empty address the activity is expected to finish at once.
        assertTrue(open("").isFinishing());
    }
}

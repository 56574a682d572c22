/*
 * Puts a share text into the clipboard, has ClipboardUtil read it, and expects the article screen
 * to start. The final check passes only if the clipboard no longer holds a text with a '#', which
 * shows that reading it also cleared or replaced it.
 */
package com.prinonix.kungfufinance.ui.clipboardUtil;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.prinonix.kungfufinance.ui.ContentScreens;
import com.prinonix.kungfufinance.ui.article.ArticleActivity;
import com.welnetro.LoopbackServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;

/**
 * A shared link copied to the clipboard ("text#Base64 of kind/id#text") opens its screen once.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardUtilTest {

    @Test
    public void aCopiedArticleLinkOpensTheArticleOnce() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            Application app = ContentScreens.ready(server);
            ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
            // The text has three '#'-separated parts; the middle one is the encoded kind and id.
            clipboard.setPrimaryClip(ClipData.newPlainText("share", "功夫财经#YXIvNw==#打开功夫财经App"));

            ClipboardUtil.initClipboardContent(app);

            ContentScreens.started(ArticleActivity.class);
            // Passes when the clipboard holds no text, or a text without '#', so the same link
            // cannot open the screen a second time.
            assertFalse(clipboard.hasText() && clipboard.getText().toString().contains("#"));
        }
    }
}

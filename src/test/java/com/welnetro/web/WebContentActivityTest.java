/*
 * Serves a JSON reply with status 0 and an HTML fragment from a local loopback server, then starts
 * WebContentActivity with that URL and a title. The test checks that the toolbar shows the title
 * and that the web view is loaded with the fetched HTML.
 */
package com.welnetro.web;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.welnetro.LoopbackServer;
import com.welnetro.core.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebContentActivityTest {

    @Test
    public void showsTheFetchedContentUnderTheTitle() throws Exception {
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Try-with-resources closes the server even when an assertion fails.
        try (LoopbackServer server = new LoopbackServer()
                .answer("/rules", 200, "{\"status\":0,\"content\":\"<p>活动规则</p>\"}")) {
            WebContentActivity activity = Robolectric.buildActivity(WebContentActivity.class,
                    WebContentActivity.newIntent(RuntimeEnvironment.getApplication(), server.url("/rules"), "规则")).setup().get();
            // The toolbar title is the third argument given to newIntent.
            assertEquals("规则", ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle().toString());

            WebView webView = activity.findViewById(R.id.web_view);
            // The fetch and load happen after setup returns, so the test polls until the shadow
            // has recorded loaded data before reading it.
            LoopbackServer.await(() -> shadowOf(webView).getLastLoadData() != null);
            assertTrue(shadowOf(webView).getLastLoadData().data.contains("<p>活动规则</p>"));
        }
    }
}

/*
 * Opens an article whose body holds an image and follows a tap on that image to the preview
 * screen. It finds the WebView that renders the body in the article list, checks the loaded HTML
 * holds the image, and calls the page-finished callback itself so the activity injects its click
 * script. It then calls the registered JavaScript interface directly, as that script would, and
 * expects a SimplePreviewActivity holding just that image. The server comes from
 * ArticleActivityTest.open and is closed after the test.
 */
package com.prinonix.kungfufinance.ui.article;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.ui.ContentScreens;
import com.zhihu.matisse.internal.ui.SimplePreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An image tapped in an article's body opens the image preview, through the script that the
 * article puts into its loaded body.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {

    @After
    public void close() {
        ArticleActivityTest.server.close();
    }

    /**
     * Depth-first search for the first WebView under view; null while the body row is not bound
     * yet.
     */
    private static WebView body(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The loop condition also stops at views that are not groups, which have no children to
        // search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = body(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anImageOfTheBodyOpensInThePreview() throws Exception {
        // The image tag follows the paragraph, and "}" closes the open article JSON.
        ArticleActivity activity = ArticleActivityTest.open(ArticleActivityTest.ARTICLE.replace("<p>正文</p>",
                "<p>正文</p><img src='http://127.0.0.1/chart.png'>") + "}");
        // The body follows the article's header in the list.
        ((RecyclerView) activity.findViewById(R.id.list)).scrollToPosition(1);
        // Scrolling only takes effect on a later layout pass, so the body row is waited for.
        ContentScreens.await(() -> body(activity.findViewById(R.id.list)) != null);
        WebView body = body(activity.findViewById(R.id.list));
        ShadowWebView page = shadowOf(body);
        assertTrue(page.getLastLoadData().data.contains("chart.png"));

        // Robolectric does not run the page itself, so the client's callback is invoked by hand;
        // the url argument is not checked here.
        page.getWebViewClient().onPageFinished(body, "about:blank");
        // The injected script goes in as a loaded url, so the last loaded url holds the call the
        // image's click makes.
        assertTrue(page.getLastLoadedUrl().contains("imageListener.openImage(this.src)"));
        ((ArticleActivity.JavascriptInterface) page.getJavascriptInterface("imageListener")).openImage("http://127.0.0.1/chart.png");

        SimplePreviewActivity preview = ContentScreens.started(SimplePreviewActivity.class);
        // One image in the body gives a pager of one page, its address under "args_items".
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("http://127.0.0.1/chart.png", preview.getIntent().getStringArrayListExtra("args_items").get(0));
    }
}

/*
 * Tests UPInvestmentAdviserManager, whose static setters hold the article type, user id, platform,
 * query date and pay flag that start and startJinNang read. start builds a signed article address
 * and starts UpWebViewActivity with it in the URL extra. The tests then create that activity from
 * the recorded intent to check the loaded address, the xua header, the back button and the hybrid
 * plugin bridge. Because the settings are static, values set by one test can remain for the next.
 * Missing or malformed settings make start throw with a message instead of starting anything.
 */
package com.velrodor.investmentadviser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

import com.velrodor.android.uphybrid.CallbackContext;
import com.velrodor.android.uphybrid.UPHybridPlugin;
import com.velrodor.android.uphybrid.UPWebView;

import com.velrodor.investmentadviser.util.Encrypts;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opening the adviser's H5 pages: the start rules, the signed address, and the page in its container with its back button. */
@RunWith(RobolectricTestRunner.class)
public class UPInvestmentAdviserManagerTest {

    /**
     * A depth-first search in child order that returns the first WebView, or null.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void adviserArticleOpensSignedInItsContainer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UPInvestmentAdviserManager.setNewsType("gold/1");
        UPInvestmentAdviserManager.setUID("u1");
        UPInvestmentAdviserManager.setOpenplat("gfqz");
        UPInvestmentAdviserManager.setQueryDate("2026-12-14");
        UPInvestmentAdviserManager.setToPay(false);
        // start does not show the page itself. It records an intent on the host, which is read
        // back with getNextStartedActivity.
        UPInvestmentAdviserManager.start(host);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UpWebViewActivity.class.getName(), started.getComponent().getClassName());
        Uri url = Uri.parse(started.getStringExtra("URL"));
        // The news type becomes the end of the path, openid carries the user, and sign is the
        // token computed from the user and the context. openplat and queryDate pass through as
        // set.
        assertTrue(url.toString(), url.getPath().endsWith("/article/gold/1"));
        assertEquals("u1", url.getQueryParameter("openid"));
        assertEquals(Encrypts.token("u1", host), url.getQueryParameter("sign"));
        assertEquals("gfqz", url.getQueryParameter("openplat"));
        assertEquals("2026-12-14", url.getQueryParameter("queryDate"));

        // create() alone is enough for the container to build its WebView and load the address;
        // the activity is not resumed.
        ActivityController<UpWebViewActivity> controller = Robolectric.buildActivity(UpWebViewActivity.class, started).create();
        WebView webView = findWebView(controller.get().getWindow().getDecorView());
        assertEquals(url.toString(), shadowOf(webView).getLastLoadedUrl());
        // The load sends extra HTTP headers, and xua must be among them.
        assertTrue(shadowOf(webView).getLastAdditionalHttpHeaders().containsKey("xua"));
        // The title bar's back button (beside the title) shows its icon and closes the page.
        ImageView back = (ImageView) ((ViewGroup) ((ViewGroup) webView.getParent()).getChildAt(0)).getChildAt(1);
        // A positive intrinsic width shows that the icon resolved to a real drawable.
        assertTrue(back.getDrawable() != null && back.getDrawable().getIntrinsicWidth() > 0);
        back.performClick();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A plugin that asks for a picture and hands what comes back to the page. */
    public static class PickPlugin extends UPHybridPlugin {
        /**
         * Holds the callback from execute until the result arrives, so execute must run first.
         */
        private CallbackContext mCallback;

        @Override
        public boolean execute(String action, JSONObject arguments, CallbackContext callbackContext) {
            mCallback = callbackContext;
            // Request code 5 comes back in onActivityResult and is echoed into the answer ahead of
            // the data string.
            startActivityForResult(new Intent(Intent.ACTION_PICK), 5);
            return true;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            // The answer is a one-key JSON object; for code 5 and data img1 it reads picked
            // 5:img1.
            mCallback.success(new JSONObject(java.util.Collections.singletonMap("picked", requestCode + ":" + intent.getDataString())));
        }
    }

    @Test
    public void adviserPagePluginsAnswerTheNetworkAndGetActivityResults() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UPInvestmentAdviserManager.setNewsType("gold/1");
        UPInvestmentAdviserManager.setUID("u1");
        UPInvestmentAdviserManager.setQueryDate("2026-12-14");
        UPInvestmentAdviserManager.setToPay(false);
        UPInvestmentAdviserManager.start(host);
        ActivityController<UpWebViewActivity> controller = Robolectric.buildActivity(UpWebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).create();
        UPWebView webView = (UPWebView) findWebView(controller.get().getWindow().getDecorView());
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();

        chrome.onJsPrompt(webView, "", "", "up://[\"network.getConnectionInfo\",\"{\\\"callbackId\\\":3}\"]", new JsPromptResult(r -> { }));
        shadowOf(Looper.getMainLooper()).idle();
        // window.nativeCallback gets the callback id, status 0 and a JSON string, and the test
        // expects other as the connection type.
        assertEquals("javascript:window.nativeCallback(3,0,'{\"ret\":\"other\"}')", shadowOf(webView).getLastLoadedUrl());

        // The plugin is registered by name and class name, so the prompt's Pick.image reaches its
        // execute.
        webView.addPlugin("Pick", PickPlugin.class.getName(), null);
        chrome.onJsPrompt(webView, "", "", "up://[\"Pick.image\",\"{\\\"callbackId\\\":4}\"]", new JsPromptResult(r -> { }));
        // The request for a result is recorded on the container activity, not the host, so the
        // plugin's startActivityForResult goes through the page's activity.
        Intent asked = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        // receiveResult hands the result back with the same intent, which routes it to the
        // plugin's onActivityResult with its request code.
        shadowOf(controller.get()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.parse("img1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.nativeCallback(4,0,'{\"picked\":\"5:img1\"}')", shadowOf(webView).getLastLoadedUrl());
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void jinNangOpensFromTheApplicationContext() {
        // startJinNang takes the Application rather than an activity, and the intent it starts
        // carries ISJINNANG set to true.
        Application app = RuntimeEnvironment.getApplication();
        UPInvestmentAdviserManager.setNewsType("gold/1");
        UPInvestmentAdviserManager.setUID("u1");
        UPInvestmentAdviserManager.startJinNang(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UpWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("ISJINNANG", false));
    }

    @Test
    public void startIsRefusedWithoutTypeUserOrWithBadDate() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UPInvestmentAdviserManager.setUID("u1");
        assertRefused(host, "NewsType is empty");
        UPInvestmentAdviserManager.setNewsType("gold/1");
        // A user id of "0" is refused with the same message as an empty one.
        UPInvestmentAdviserManager.setUID("0");
        assertRefused(host, "UID is empty");
        UPInvestmentAdviserManager.setNewsType("gold/1");
        UPInvestmentAdviserManager.setUID("u1");
        // A date written with slashes fails the format check; the accepted form elsewhere in this
        // class uses dashes.
        UPInvestmentAdviserManager.setQueryDate("2026/12/14");
        assertRefused(host, "日期格式不对");
        // None of the refused calls left a started intent behind.
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }

    /**
     * Passes only when start throws a RuntimeException with exactly the given message; returning
     * normally fails the test.
     */
    private static void assertRefused(Activity host, String message) {
        try {
            UPInvestmentAdviserManager.start(host);
            fail("started without " + message);
        } catch (RuntimeException e) {
            assertEquals(message, e.getMessage());
        }
    }
}

/*
 * Opens UPWebViewActivity under Robolectric with a VIEW intent and reaches its WebView by walking
 * the decor view. The page's JavaScript side is played by calling the bridge object registered as
 * up_java through reflection, and answers are read back as the last evaluated JavaScript. The
 * tests check the first loaded address, that user info goes only to pages of the opened site, that
 * app-scheme links start an activity, and that a local pay-finished broadcast reaches the page's
 * callback.
 */
package com.velrodor.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The common web page: loads the address it is opened with, answers its site's user query, routes app links. */
@RunWith(RobolectricTestRunner.class)
public class UPWebViewActivityTest {

    /**
     * A depth-first search in child order: the first WebView met wins, and null comes back when
     * the tree holds none.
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
    public void pageLoadsAndGetsUserInfoAndAppLinksAreRouted() throws Exception {
        // Port 1 on loopback serves nothing. Robolectric's WebView does not fetch anything; it
        // only records the address it was asked to load.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:1/news/detail.html?id=7"));
        ActivityController<UPWebViewActivity> controller = Robolectric.buildActivity(UPWebViewActivity.class, intent).setup();
        UPWebViewActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        assertNotNull(webView);
        // The activity loads the intent's data address unchanged, query included.
        assertEquals("http://127.0.0.1:1/news/detail.html?id=7", shadowOf(webView).getLastLoadedUrl());

        // the page asks for the user through the up_java bridge; logged out, the fields are empty
        Object bridge = shadowOf(webView).getJavascriptInterface("up_java");
        // The method is looked up by its six String parameters, and setAccessible lets the call
        // through even if the bridge class is not public.
        Method send = bridge.getClass().getMethod("Android_SendData", String.class, String.class, String.class,
                String.class, String.class, String.class);
        send.setAccessible(true);
        // The third argument names the request (userpayinfo) and the fifth names the page function
        // to call back. The rest are left empty.
        send.invoke(bridge, "0", "", "userpayinfo", "", "onUserInfo", "");
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // The reply is a javascript: call of the named function, passing the request name and an
        // array whose first object carries uname.
        assertTrue(js, js.startsWith("javascript:onUserInfo(\"userpayinfo\",[{") && js.contains("\"uname\":\"\""));

        // an app link in the page opens the app's screen instead of loading in the page
        UPWebViewFragment fragment = (UPWebViewFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // A true return means the WebView does not load the app link itself. The activity started
        // next carries the same URI as its data.
        assertTrue(fragment.shouldOverrideUrl("velrodor://user/order?type=1"));
        Intent routed = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("velrodor://user/order?type=1"), routed.getData());
        // The lifecycle is wound down and the looper drained, so work posted during teardown runs
        // before the test ends.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void userInfoIsNotGivenToAPageOfAnotherSite() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:1/news/detail.html?id=7"));
        ActivityController<UPWebViewActivity> controller = Robolectric.buildActivity(UPWebViewActivity.class, intent).setup();
        UPWebViewActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        Object bridge = shadowOf(webView).getJavascriptInterface("up_java");
        Method send = bridge.getClass().getMethod("Android_SendData", String.class, String.class, String.class,
                String.class, String.class, String.class);
        send.setAccessible(true);

        // a link in the opened page leads to another site, whose page asks for the user as well
        webView.loadUrl("https://elsewhere.example/page.html");
        // loadUrl has just moved the page to another site, so the same user query must not produce
        // an onUserInfo call. The site check therefore follows the current page, not the page the
        // activity was opened with.
        send.invoke(bridge, "0", "", "userpayinfo", "", "onUserInfo", "");
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // A null result is accepted for the case where nothing was ever evaluated, and
        // String.valueOf keeps the failure message from being null.
        assertTrue(String.valueOf(js), js == null || !js.contains("onUserInfo"));

        // back on the opened site, the page gets its answer
        webView.loadUrl("http://127.0.0.1:1/news/detail.html?id=8");
        // Back on the opened host and port but with a different query, the answer returns, so the
        // match is on the site rather than the full address.
        send.invoke(bridge, "0", "", "userpayinfo", "", "onUserInfo", "");
        shadowOf(Looper.getMainLooper()).idle();
        js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:onUserInfo(\"userpayinfo\",[{"));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payResultReachesThePageWhoseFunctionIdIsLowerCase() throws Exception {
        // The function id payorder is all lower case, and the bridge must still accept it and keep
        // onPayResult as the callback.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:1/pay/l2.html"));
        ActivityController<UPWebViewActivity> controller = Robolectric.buildActivity(UPWebViewActivity.class, intent).setup();
        UPWebViewActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView webView = findWebView(activity.getWindow().getDecorView());
        Object bridge = shadowOf(webView).getJavascriptInterface("up_java");
        Method send = bridge.getClass().getMethod("Android_SendData", String.class, String.class, String.class,
                String.class, String.class, String.class);
        send.setAccessible(true);
        // the bridge takes the pay function in any case; the page then waits for the result
        send.invoke(bridge, "0", "[]", "payorder", "", "onPayResult", "");

        // The pay result arrives as a local broadcast with the fragment's ACTION_PAY_FINISHED and
        // an int extra. The value 0 passes through unchanged into onPayResult(0).
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
                new Intent(UPWebViewFragment.ACTION_PAY_FINISHED).putExtra("UPPay.EXTRA_RESULT", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onPayResult(0)", shadowOf(webView).getLastEvaluatedJavascript());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

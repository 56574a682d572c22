package com.velrodor.android.uphybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The adviser H5 pages call native plugins through prompt("up://…") and get the answer back as JS. */
@RunWith(RobolectricTestRunner.class)
public class UPWebViewTest {

    /**
     * Handles only the ping action. It answers with n plus one and with the openid argument given
     * at registration; any other action returns false.
     */
    public static class EchoPlugin extends UPHybridPlugin {
        @Override
        public boolean execute(String action, JSONObject arguments, CallbackContext callbackContext) throws JSONException {
            if (!"ping".equals(action)) {
                return false;
            }
            callbackContext.success(new JSONObject().put("pong", arguments.getInt("n") + 1).put("openid", getArgumentForKey("openid")));
            return true;
        }
    }

    @Test
    public void promptCallsThePluginAndTheResultGoesBackToThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UPWebView webView = new UPWebView(activity);
        java.util.HashMap<String, Object> args = new java.util.HashMap<>();
        args.put("openid", "o1");
        webView.addPlugin("Echo", EchoPlugin.class.getName(), args);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();

        // callbackId 7 with n 41 comes back as nativeCallback(7,0,...) carrying pong 42 and the
        // openid o1 from the map passed to addPlugin.
        assertTrue(chrome.onJsPrompt(webView, "", "", "up://[\"Echo.ping\",\"{\\\"callbackId\\\":7,\\\"n\\\":41}\"]", new JsPromptResult(r -> { })));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.nativeCallback(7,0,'{\"pong\":42,\"openid\":\"o1\"}')", shadowOf(webView).getLastLoadedUrl());

        // No plugin is registered under Nope, so the callback carries status -2 and an empty
        // object.
        chrome.onJsPrompt(webView, "", "", "up://[\"Nope.ping\",\"{\\\"callbackId\\\":8}\"]", new JsPromptResult(r -> { }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:window.nativeCallback(8,-2,'{}')", shadowOf(webView).getLastLoadedUrl());
    }
}

package com.velrodor.smartrobot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.velrodor.sdk.R;
import com.velrodor.sdk.hybrid.UPHybridFragment;
import com.velrodor.sdk.hybrid.engine.UPHybridEngine;
import com.velrodor.smartrobot.encrypt.SmartRobotDES;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Ask the smart robot a question: its page gets the user and the question, and fills the input. */
@RunWith(RobolectricTestRunner.class)
public class SmartRobotActivityTest {

    @Test
    public void questionTypedIsAskedOnTheRobotPage() throws Exception {
        SmartRobot.setUserInfo("u1", "");
        SmartRobot.setChannelInfo("inst", "chan");
        ActivityController<SmartRobotActivity> controller = Robolectric.buildActivity(SmartRobotActivity.class).setup();
        SmartRobotActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        SmartRobotFragment fragment = (SmartRobotFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        SmartRobotBaseFragment page = (SmartRobotBaseFragment) fragment.getChildFragmentManager().findFragmentById(R.id.up_smart_robot_fragment);
        Method getEngine = UPHybridFragment.class.getDeclaredMethod("getEngine");
        getEngine.setAccessible(true);
        UPHybridEngine engine = (UPHybridEngine) getEngine.invoke(page);
        WebView webView = (WebView) engine.getWebView();

        // the robot page is opened with the user's data, DES-encrypted into appcid
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(SmartRobotConstant.getURL(activity)));
        JSONObject user = new JSONObject(new SmartRobotDES("XXXXXXXX").decryptStr(Uri.parse(url).getQueryParameter("appcid")));
        assertEquals("u1", user.getString("uid"));
        assertEquals("inst", user.getString("institutionCode"));

        // the page listens for smart robot events, then a question is typed and sent
        assertTrue(engine.onJsPrompt(null, url, "up://[\"UPEvent.smartRobot\",\"{\\\"callbackId\\\":\\\"cb1\\\",\\\"count\\\":1}\"]"));
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = fragment.getView().findViewById(R.id.up_smart_robot_et_input);
        assertNull(input.getHint()); // an empty send asks the hint only when the page has set one
        input.setText("贵州茅台后市怎么看");
        shadowOf(Looper.getMainLooper()).idle();
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // the ask event goes out first; clearing the input then sends an input change
        shadowOf(Looper.getMainLooper()).runOneTask();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("smartRobot") && js.contains("ask") && js.contains("贵州茅台后市怎么看"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", input.getText().toString());

        // the page answers by filling the input box
        assertTrue(engine.onJsPrompt(null, url, "up://[\"smartRobot.setInputText\",\"{\\\"callbackId\\\":\\\"cb2\\\",\\\"text\\\":\\\"招商银行\\\"}\"]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("招商银行", input.getText().toString());
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

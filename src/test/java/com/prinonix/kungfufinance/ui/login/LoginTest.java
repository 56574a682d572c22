/*
 * Covers logging in and out. Each test starts the loopback server with a handler for the paths it
 * needs, sets up or clears the user in UserInfo, and builds the screen under test. The checks
 * cover form checks reported through toasts before any request is made, the session kept after a
 * mobile login, a server error on the recovery form, a social sign-in that fails, the IM login
 * after the login screen returns OK, a cancel followed by OK, and sign-out from settings.
 */
package com.prinonix.kungfufinance.ui.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import android.databinding.DataBindingUtil;
import android.view.ViewGroup;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.audio.MusicService;
import com.prinonix.kungfufinance.databinding.SettingsActivityBinding;
import com.prinonix.kungfufinance.ui.mine.settings.SettingsActivity;
import com.netease.nimlib.LocalServer;
import com.netease.nimlib.sdk.StatusCode;
import com.welnetro.core.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.welnetro.community.Screens.toast;
import static com.welnetro.pay.LoopbackServer.requests;
import static com.welnetro.pay.LoopbackServer.start;
import static com.welnetro.pay.LoopbackServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in by mobile number: the form's checks, the session the server hands back, the IM
 * account fetched after it, a wrong code, a platform sign-in that can't be had, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Loads a string resource so toasts are compared with the app's own text.
     */
    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void mobileLoginChecksTheNumberThenKeepsTheSession() throws Exception {
        // Login answers with a session whose token is t-9, and my_info gives the user; any other
        // path gets a bare status 0.
        start(r -> {
            switch (r.path) {
                case "/api/session/login_by_mobile":
                    return "{\"status\":0,\"id\":9,\"name\":\"小明\",\"session\":{\"gid\":3,\"token\":\"t-9\"}}";
                case "/api/users/my_info":
                    return "{\"status\":0,\"user\":{\"id\":9,\"name\":\"小明\",\"mobile\":\"13800138000\"}}";
                default:
                    return "{\"status\":0}";
            }
        });
        // Starts logged out.
        UserInfo.getInstance().clear();
        MobileLoginActivity activity = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();

        // An empty number gives input_mobile; 7 digits give input_true_phone; an 11-digit number
        // padded with spaces passes, but an empty password gives input_password.
        activity.findViewById(R.id.login).performClick();
        assertEquals(text(R.string.input_mobile), toast());
        type(activity, R.id.phone, "1380013");
        activity.findViewById(R.id.login).performClick();
        assertEquals(text(R.string.input_true_phone), toast());
        type(activity, R.id.phone, " 13800138000 ");
        activity.findViewById(R.id.login).performClick();
        assertEquals(text(R.string.input_password), toast());
        // None of the failed checks sent a request.
        assertTrue(requests("/api/session/login_by_mobile").isEmpty());

        type(activity, R.id.password, "secret");
        activity.findViewById(R.id.login).performClick();

        assertTrue(waitFor(activity::isFinishing));
        // The number is sent trimmed, without its spaces.
        assertEquals("13800138000", requests("/api/session/login_by_mobile").get(0).params.get("mobile"));
        assertEquals("secret", requests("/api/session/login_by_mobile").get(0).params.get("password"));
        assertTrue(UserInfo.getInstance().isLoggedIn());
        assertEquals("小明", UserInfo.getInstance().getUser().getName());
        // The screen finishes with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aWrongCodeKeepsTheRecoveryFormOpenWithTheServersWord() throws Exception {
        // Every request gets status 4 with the server's error text.
        start(r -> "{\"status\":4,\"error\":\"验证码错误\"}");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)).setup().get();
        type(activity, R.id.phone, "13800138000");
        type(activity, R.id.verify_code, "0000");
        type(activity, R.id.input_password, "12345");
        activity.findViewById(R.id.ok).performClick();
        // A 5-character password is refused before any request; the 6-character one below passes.
        assertEquals(text(R.string.password_length), toast());

        type(activity, R.id.input_password, "123456");
        activity.findViewById(R.id.ok).performClick();

        assertTrue(waitFor(() -> "验证码错误".equals(toast())));
        // The recovery form posts to forget_password with the typed code.
        assertEquals("0000", requests("/api/session/forget_password").get(0).params.get("code"));
        // The server's error leaves the form open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPlatformSignInThatCantBeHadIsSaid() throws Exception {
        start(r -> "{\"status\":0,\"banner\":\"\"}");
        UserInfo.getInstance().clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waits for the gift banner request, so the screen's startup is done before the tap.
        assertTrue(waitFor(() -> requests("/api/giftbag/get_new_gift_banner").size() == 1));

        activity.findViewById(R.id.weixin).performClick();

        // Tapping weixin shows third_login_fail and sends no social login request.
        assertEquals(text(R.string.third_login_fail), toast());
        assertTrue(requests("/api/session/login_by_social").isEmpty());
        assertFalse(UserInfo.getInstance().isLoggedIn());
    }

    @Test
    public void aLogInFetchesTheImAccountAndLogsInToTheIm() throws Exception {
        // yunxin_info answers with IM account 9 and token im-9; other paths answer with an empty
        // banner.
        start(r -> r.path.equals("/api/users/yunxin_info") ? "{\"status\":0,\"id\":9,\"token\":\"im-9\"}" : "{\"status\":0,\"banner\":\"\"}");
        UserInfo.getInstance().clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.mobile).performClick();
        Intent mobile;
        // Skips started intents until the mobile login screen's; this assumes that screen was
        // started.
        do {
            mobile = shadowOf(activity).getNextStartedActivity();
        } while (!MobileLoginActivity.class.getName().equals(mobile.getComponent().getClassName()));

        // The mobile log-in screen comes back with the session.
        UserInfo.getInstance().setToken("t-9");
        // Sets the token, then returns OK as the mobile login screen would.
        shadowOf(activity).receiveResult(mobile, Activity.RESULT_OK, null);

        // Waits until the IM reports LOGINED, with account "9", the id from yunxin_info.
        assertTrue(waitFor(() -> LocalServer.get().getStatus() == StatusCode.LOGINED));
        assertEquals("9", LocalServer.get().getAccount());
    }

    @Test
    public void backingOutOfTheMobileLogInLogsNobodyIn() throws Exception {
        start(r -> "{\"status\":0,\"banner\":\"\"}");
        UserInfo.getInstance().clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.mobile).performClick();
        Intent mobile;
        do {
            mobile = shadowOf(activity).getNextStartedActivity();
        } while (!MobileLoginActivity.class.getName().equals(mobile.getComponent().getClassName()));

        // Backed out first, then logged in.
        shadowOf(activity).receiveResult(mobile, Activity.RESULT_CANCELED, null);
        // The token is set only before the OK result, after the cancel.
        UserInfo.getInstance().setToken("t-9");
        shadowOf(activity).receiveResult(mobile, Activity.RESULT_OK, null);

        // Waits until the screen finishes and the gift bag has been requested.
        assertTrue(waitFor(() -> activity.isFinishing() && !requests("/api/giftbag/get").isEmpty()));
        // Exactly one gift bag request, made after the OK result.
        assertEquals(1, requests("/api/giftbag/get").size());
    }

    @Test
    public void loggingOutClearsTheSession() throws Exception {
        start(r -> "{\"status\":0}");
        // A token and a name give the screen a logged-in user to sign out.
        UserInfo.getInstance().setToken("t-9");
        UserInfo.getInstance().getUser().setName("小明");
        // The player service the screen connects to can't be bound here.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class));
        // Keeps the controller so the activity can be checked for finishing after sign-out.
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();

        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // The settings layout's binding is read from the content view's first child.
        SettingsActivityBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        binding.signOut.performClick();

        // Sign-out leaves no login, clears the name, and finishes the settings screen.
        assertFalse(UserInfo.getInstance().isLoggedIn());
        assertNull(UserInfo.getInstance().getUser().getName());
        assertTrue(controller.get().isFinishing());

    }
}

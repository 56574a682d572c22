package com.prinonix.kungfufinance.ui;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaBrowserServiceCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinonix.kungfufinance.audio.MusicService;
import com.squareup.picasso.PicassoProvider;
import com.welnetro.LoopbackServer;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.settings.SettingsManager;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.Util;
import com.welnetro.house.HouseIndexTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import static org.robolectric.Shadows.shadowOf;

/**
 * Readies the app as it runs for the content screens (server address on a loopback server, the
 * a logged-in user; the app starts the routes) and opens the screen that a route starts.
 */
public final class ContentScreens {

    private ContentScreens() {
    }

    public static Application ready(LoopbackServer server) {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);
        SettingsManager.setServerUrl(server.url("/"));
        UserInfo.getInstance().setToken("token-content");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.prinonix.kungfufinance.com.squareup.picasso");
        playerReady(app);
        return app;
    }

    /** Held as the system holds a bound service: a browser's binder keeps it only weakly. */
    public static MusicService service;

    /**
     * Lets the screens' media browsers bind the app's music service (Robolectric binds nothing on
     * its own).
     */
    public static void playerReady(Application app) {
        Util.getInstance().setContext(app);
        service = Robolectric.buildService(MusicService.class).create().get();
        IBinder binder = service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
        // The browser service takes connections only from the packages of the caller's uid.
        shadowOf(app.getPackageManager()).setPackagesForUid(android.os.Process.myUid(), app.getPackageName());
    }

    /**
     * The screen that the last navigation started, created from its intent.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Class<T> screen) throws Exception {
        Intent[] found = new Intent[1];
        // The router hands a navigation on through its interceptors before the screen starts.
        await(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.getName().equals(intent.getComponent().getClassName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    /**
     * The first shown text view under view that holds text, or null.
     */
    public static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper, its clock moving on (so that views lay out), until the condition holds,
     * for at most 20 seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
    }

    /** Whether no request of the app is on its way and the answers that came are handled. */
    public static boolean answered() throws Exception {
        Field client = NetworkHelper.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        return ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle();
    }

    public static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Whether a shown text view holding text is laid out with a height inside the window, where a
     * user sees it.
     */
    public static boolean onScreen(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        int[] at = new int[2];
        if (view != null) {
            view.getLocationInWindow(at);
        }
        return view != null && view.getHeight() > 0 && at[1] >= 0
                && at[1] < view.getRootView().getHeight();
    }

    /**
     * A finger's tap on the middle of the view that shows text: the view on top there takes it.
     */
    public static void touch(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing to tap at " + text);
        }
        HouseIndexTest.tap(view);
    }

    /**
     * Taps the row or tab that shows text (the nearest view up from it that takes clicks).
     */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners() && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap at " + text);
        }
        view.performClick();
    }
}

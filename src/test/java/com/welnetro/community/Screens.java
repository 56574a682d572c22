package com.welnetro.community;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;
import com.welnetro.core.user.UserInfo;
import com.welnetro.core.utils.Util;
import com.welnetro.router.Router;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import static org.robolectric.Shadows.shadowOf;

/**
 * Opens the community screens as the app does (ARouter ready for the extras it injects, a
 * logged-in user) and looks for what they show.
 */
public final class Screens {

    private Screens() {
    }

    static void loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        Util.getInstance().setContext(app);
        UserInfo.getInstance().setToken("token-community");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.prinonix.kungfufinance.com.squareup.picasso");
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first view under root that shows exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = text(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast shown (the app's toasts carry their text in a view of their own). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView text = toast.getView().findViewById(com.welnetro.core.R.id.toast);
        return text == null ? null : text.getText().toString();
    }

    static boolean shows(Activity activity, String text) {
        return text(activity.getWindow().getDecorView(), text) != null;
    }

    /** Whether the file holds audio that begins with an MPEG audio frame (a frame sync of 11 set bits). */
    static boolean isMp3(File file) throws IOException {
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(file)) {
            return in.read(head) == 2 && head[0] == (byte) 0xFF && (head[1] & 0xE0) == 0xE0;
        }
    }
}

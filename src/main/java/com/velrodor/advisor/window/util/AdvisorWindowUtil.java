/*
 * Starts or hides the advisor floating window by sending intents to AdvisorWindowService, and
 * checks the overlay permission before showing it. When the permission is missing, a dialog
 * offering the overlay settings screen is shown once. A stored boolean flag remembers that the
 * dialog was shown, so later calls skip the prompt.
 */
package com.velrodor.advisor.window.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.velrodor.advisor.util.AdvisorSPUtil;
import com.velrodor.advisor.window.service.AdvisorWindowService;
import com.velrodor.sdk.R;

/**
 * 投顾悬浮窗的显示、隐藏和权限检查
 */
public final class AdvisorWindowUtil {
    /**
     * Preference key of the flag set the first time the permission dialog is shown; once it is
     * true the dialog never appears again.
     */
    private static final String KEY_PERMISSION_ASKED = "advisor_window_permission_asked";

    private AdvisorWindowUtil() {
    }

    /**
     * 隐藏悬浮窗
     */
    public static void hideFloatWindow(Context context) {
        // The same service handles hide requests; the "hide" extra set to true tells them apart
        // from show requests, which carry id, name and image instead.
        Intent intent = new Intent(context, AdvisorWindowService.class);
        intent.putExtra("hide", true);
        // Any exception from startService is printed and dropped, so hiding is best effort.
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 离开投顾页面时检查悬浮窗权限：有权限则显示悬浮窗并返回true；
     * 没有权限时只提示一次去开启权限并返回false，之后直接返回true
     */
    public static boolean checkWindowAuthority(final Activity activity, String name, String image, String advisorId) {
        // With no name there is nothing to show, so the window is not started and the caller is
        // told to go on.
        if (TextUtils.isEmpty(name)) {
            return true;
        }
        if (canDrawOverlays(activity)) {
            Intent intent = new Intent(activity, AdvisorWindowService.class);
            intent.putExtra("id", advisorId);
            intent.putExtra("name", name);
            intent.putExtra("image", image);
            try {
                activity.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // The permission is missing here; if the user was asked before, return true without
        // starting the window.
        if (AdvisorSPUtil.getBoolean(activity, KEY_PERMISSION_ASKED)) {
            return true;
        }
        // The flag is written before the dialog is shown, so the prompt is not repeated even if
        // the dialog is dismissed without pressing a button.
        AdvisorSPUtil.setBoolean(activity, KEY_PERMISSION_ASKED, true);
        new AlertDialog.Builder(activity)
                .setMessage(R.string.up_advisor_window_permission_tips)
                .setPositiveButton(R.string.up_advisor_window_permission_setting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPermissionSetting(activity);
                    }
                })
                .setNegativeButton(R.string.up_advisor_window_permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel closes the activity that was being left.
                        activity.finish();
                    }
                })
                .show();
        return false;
    }

    private static boolean canDrawOverlays(Context context) {
        // Before API 23 the overlay permission is granted at install, so the runtime check is made
        // only from M on.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    private static void openPermissionSetting(Activity activity) {
        try {
            // Opens the system overlay permission screen for this app's package; any exception
            // from starting it is printed and ignored.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Helpers shared by the advisor code. They read the logged-in user's ids, nickname and avatar from
 * UPUserManager with empty-string fallbacks, and gate actions on login. They also choose a cache
 * directory and handle small UI tasks: a risk dialog that stops after confirmation, clipboard copy
 * and hiding the keyboard. AdvisorIMUtil uses the user getters to stamp outgoing messages, and
 * isMainProcess identifies the process by reading /proc.
 */
package com.velrodor.advisor.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class AdvisorUtil {

    public static void showRiskTipDialog(final Context context, String advisorId) {
        // The key combines the uid and the advisor id, so the tip is tracked per user and advisor;
        // with no login, the uid part is empty.
        final String spKey = "risk_tip_" + getUid(context) + "_" + advisorId;
        boolean isShow = AdvisorSPUtil.getBoolean(context, spKey);
        // The dialog shows only for an Activity context. Only the confirm button stores the flag,
        // so cancelling leaves it unset and the dialog appears again on the next call.
        if (!isShow && context instanceof Activity) {
            UPAlertDialog dialog = new UPAlertDialog(context);
            dialog.setTitle(context.getString(R.string.up_advisor_chat_ignore_title));
            dialog.setMessage(context.getString(R.string.up_advisor_chat_ignore_text));
            dialog.setCancelButton(context.getString(R.string.up_advisor_chat_ignore_no), null);
            dialog.setConfirmButton(context.getString(R.string.up_advisor_chat_ignore_yes),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AdvisorSPUtil.setBoolean(context, spKey, true);
                        }
                    });
            dialog.show();
        }
    }

    /**
     * 根据传入的目录名，获得app的cache目录
     */
    public static File getCacheDir(Context context, String name) {
        File cacheDir;
        // Uses the external cache when external storage is mounted, and the internal cache
        // otherwise. The named subdirectory is created if missing, but the mkdirs result is not
        // checked.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        File dir = new File(cacheDir, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 校验当前登录状态，如果未登录则跳转到登录页面
     *
     * @param context 上下文对象
     * @return true表示已登录，false表示未登录
     */
    public static boolean validateLoginStatus(Context context) {
        // A missing user counts as logged out: a toast is shown and the login screen is opened
        // before returning false.
        UPUser currentUser = UPUserManager.getUser(context);
        if (currentUser == null) {
            // 没有登录的情况，弹Toast和跳转登录页面
            Toast.makeText(context, context.getString(R.string.up_advisor_login), Toast.LENGTH_SHORT).show();
            UPRouterUtil.gotoUserLoginActivity(context);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 获取登录用户头像 HeadPic string  头像地址
     */
    public static String getHeadPic(Context context) {
        UPUserInfo upUserInfo = UPUserManager.getUserInfo(context);
        if (upUserInfo != null && !TextUtils.isEmpty(upUserInfo.headPic)) {
            return upUserInfo.headPic;
        } else {
            return "";
        }
    }

    /**
     * @return 返回用户的昵称或用户名
     */
    public static String getNickName(Context context) {
        // Falls back from the nickname to the uid, then to an empty string when neither is set or
        // no user info exists.
        UPUserInfo upUserInfo = UPUserManager.getUserInfo(context);
        if (upUserInfo != null) {
            if (!TextUtils.isEmpty(upUserInfo.nickName)) {
                return upUserInfo.nickName;
            } else if (!TextUtils.isEmpty(upUserInfo.uid)) {
                return upUserInfo.uid;
            }
        }
        return "";
    }

    public static String getCid(Context context) {
        UPUser upUser = UPUserManager.getUser(context);
        if (upUser != null && !TextUtils.isEmpty(upUser.cid)) {
            return upUser.cid;
        } else {
            return "";
        }
    }

    public static String getUid(Context context) {
        UPUser upUser = UPUserManager.getUser(context);
        if (upUser != null && !TextUtils.isEmpty(upUser.uid)) {
            return upUser.uid;
        } else {
            return "";
        }
    }

    /**
     * Copy text to system clipboard
     */
    public static void TextToClipboard(Context context, CharSequence text) {
        // Copies the text as plain text labelled "chat_text". A missing clipboard service or any
        // exception leaves the clipboard unchanged.
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                ClipData clip = ClipData.newPlainText("chat_text", text);
                clipboard.setPrimaryClip(clip);
            }
        } catch (Exception e) {

        }
    }

    public static boolean isMainProcess(Context context) {
        // True only when this process's name equals the package name, the default name of an app's
        // main process; an unreadable name gives false.
        return TextUtils.equals(getProcessName(), context.getPackageName());
    }

    private static String getProcessName() {
        String processName = "";
        BufferedReader reader = null;
        try {
            int pid = android.os.Process.myPid();
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            // /proc/<pid>/cmdline holds NUL-separated arguments with no newline, so readLine
            // returns the whole content. trim strips the trailing NUL characters because they sort
            // below the space character. A null from an empty file skips the trim.
            processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable ignore) {

        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ignore) {

            }
        }
        return processName;
    }

    public static void hideKeyBoard(Context context, View view) {
        InputMethodManager imm = null;
        try {
            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception ignore) {

        }
        // Hides the keyboard only when both a view and the input method service are available;
        // otherwise it does nothing.
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

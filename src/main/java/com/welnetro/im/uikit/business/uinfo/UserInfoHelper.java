package com.welnetro.im.uikit.business.uinfo;

import android.text.TextUtils;

/**
 * Names to show for accounts that carry none of their own.
 */
public class UserInfoHelper {

    /**
     * No user directory is kept, so the account itself is the name; an empty account shows as
     * "未知用户".
     */
    public static String getUserName(String account) {
        return TextUtils.isEmpty(account) ? "未知用户" : account;
    }
}

/*
 * Exposes the user core service to other processes or components through ContentProvider.call.
 * Each method string selects one UPUserCoreService operation, arguments are read from the extras
 * Bundle under fixed keys, and the outcome comes back in a Bundle. A single static service
 * instance is built in onCreate through oneTimeInit and shared by every call. The reply always
 * carries "ret_code" (0, or the UPUserException code), and a non-null payload is placed under
 * "string", "boolean" or "data" according to its type. The row-based provider methods do nothing.
 */
package com.velrodor.sdk.user.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velrodor.base.log.UPLog;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.user.entity.UPUserInfo;

public class UPUserProvider extends ContentProvider {
    /**
     * These are the method names accepted by call(), matched with equals. An unknown name runs
     * nothing and still returns ret_code 0 with no payload.
     */
    public static final String CMD_AUTO_LOGIN = "user_auto_login";
    public static final String CMD_BIND_NEW_PHONE = "bind_new_phone";
    public static final String CMD_BIND_OPEN = "bind_open";
    public static final String CMD_GET_USER = "get_user";
    public static final String CMD_GET_USER_INFO = "get_user_info";
    public static final String CMD_HAS_LOCAL_LOGIN_INFO = "has_local_login_info";
    public static final String CMD_INIT = "user_init";
    public static final String CMD_IS_USER_LOGIN = "is_user_login";
    public static final String CMD_IS_USER_RIGHT_INIT = "is_user_right_init";
    public static final String CMD_MODIFY_BIND_PHONE = "modify_bind_phone";
    public static final String CMD_MODIFY_NICKNAME = "modify_nickname";
    public static final String CMD_MODIFY_PASSWORD = "modify_password";
    public static final String CMD_MODIFY_PHOTO = "modify_photo";
    public static final String CMD_REFRESH_TOKEN = "refresh_token";
    public static final String CMD_THIRD_CHANNEL_LOGIN = "third_channel_login";
    public static final String CMD_THIRD_PARTY_LOGIN = "third_party_login";
    public static final String CMD_UNBIND_OPEN = "unbind_open";
    public static final String CMD_UPDATE_PRIVILEGE = "update_privilege";
    public static final String CMD_USER_LOGIN = "user_login";
    public static final String CMD_USER_LOGOUT = "user_logout";
    private static final String TAG = UPUserProvider.class.getSimpleName();
    /**
     * Assigned once in oneTimeInit. Every branch of call dereferences it, so call depends on
     * onCreate having run first.
     */
    private static UPUserCoreService sCoreService;
    /**
     * Counts how many times the locked init block has run; a count above 1 is logged as an error.
     */
    static volatile int sCount = 0;
    /**
     * Volatile so that the unlocked first check in oneTimeInit sees the write another thread made
     * under the lock.
     */
    static volatile boolean sInited = false;

    @Override
    public boolean onCreate() {
        // Returns true whatever happens inside oneTimeInit.
        oneTimeInit(getContext());
        return true;
    }

    @Nullable
    @Override
    public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        Bundle b = new Bundle();
        Bundle data = extras;
        // A null extras is replaced by an empty Bundle, so the getters return defaults (null, or 2
        // for client_type) instead of throwing.
        if (data == null) data = new Bundle();
        Object payload = null;
        // Marks the start time for the timing log. The log is written only on the success path,
        // because the exception path returns early.
        long start = System.currentTimeMillis();
        Context context = getContext();
        try {
            if (CMD_INIT.equals(method)) {
                int clientType = data.getInt("client_type", 2);
                sCoreService.init(clientType);
            } else if (CMD_AUTO_LOGIN.equals(method)) {
                sCoreService.autoLogin();
            } else if (CMD_USER_LOGIN.equals(method)) {
                String userAccount = data.getString("user_account");
                String userPassword = data.getString("user_password");
                payload = sCoreService.commonLogin(userAccount, userPassword);
            } else if (CMD_USER_LOGOUT.equals(method)) {
                sCoreService.logout();
            } else if (CMD_MODIFY_PHOTO.equals(method)) {
                String path = data.getString("file_path");
                payload = sCoreService.modifyHeadPhoto(path);
            } else if (CMD_MODIFY_NICKNAME.equals(method)) {
                String nickname = data.getString("new_nickname");
                sCoreService.modifyNickName(nickname);
            } else if (CMD_MODIFY_BIND_PHONE.equals(method)) {
                String oldCode = data.getString("old_mobile");
                String phone = data.getString("mobile");
                String code = data.getString("sms_code");
                sCoreService.modifyBindPhone(oldCode, phone, code);
            } else if (CMD_BIND_NEW_PHONE.equals(method)) {
                String phone = data.getString("mobile");
                String code = data.getString("sms_code");
                sCoreService.firstBindNewPhone(phone, code);
            } else if (CMD_GET_USER.equals(method)) {
                payload = sCoreService.getUser();
            } else if (CMD_HAS_LOCAL_LOGIN_INFO.equals(method)) {
                payload = sCoreService.hasLocalLoginInfo();
            } else if (CMD_IS_USER_LOGIN.equals(method)) {
                payload = sCoreService.isUserLogin();
            } else if (CMD_IS_USER_RIGHT_INIT.equals(method)) {
                payload = sCoreService.isUserRightInited();
            } else if (CMD_GET_USER_INFO.equals(method)) {
                payload = sCoreService.getUserInfo();
            } else if (CMD_REFRESH_TOKEN.equals(method)) {
                sCoreService.refreshToken();
            } else if (CMD_MODIFY_PASSWORD.equals(method)) {
                String oldPassword = data.getString("old_password");
                String newPassword = data.getString("user_password");
                sCoreService.modifyPassword(oldPassword, newPassword);
            } else if (CMD_THIRD_PARTY_LOGIN.equals(method)) {
                String platformName = data.getString("platform_name");
                String openId = data.getString("open_id");
                String unionId = data.getString("unionId");
                // user_info may be absent, in which case openLogin receives null.
                UPUserInfo info = data.getParcelable("user_info");
                payload = sCoreService.openLogin(platformName, openId, unionId, info);
            } else if (CMD_THIRD_CHANNEL_LOGIN.equals(method)) {
                String sHQP = data.getString("platform_name");
                String sOpenId = data.getString("open_id");
                String channel = data.getString("channel");
                String nickname = data.getString("nickname");
                String photo = data.getString("avatar");
                String desKey = data.getString("desKey");
                // Reuses the platform_name and open_id keys of third-party login for sHQP and
                // sOpenId.
                payload = sCoreService.thirdChannelLogin(sHQP, sOpenId, channel, nickname, photo, desKey);
            } else if (CMD_UPDATE_PRIVILEGE.equals(method)) {
                sCoreService.updatePrivilege();
            } else if (CMD_BIND_OPEN.equals(method)) {
                String platformName = data.getString("platform_name");
                String userName = data.getString("user_account");
                String uuid = data.getString("unionId");
                String openId = data.getString("open_id");
                UPUserInfo info = data.getParcelable("user_info");
                // The unionId value is passed before user_account, the reverse of the order in
                // which they are read above; the same holds for unbind below.
                sCoreService.bindOpenUser(platformName, uuid, userName, openId, info);
            } else if (CMD_UNBIND_OPEN.equals(method)) {
                String platformName = data.getString("platform_name");
                String userName = data.getString("user_account");
                String openId = data.getString("open_id");
                String uuid = data.getString("unionId");
                sCoreService.unbindOpenUser(platformName, uuid, userName, openId);
            }
        } catch (UPUserException ex) {
            b.putInt("ret_code", ex.getCode());
            return b;
        }
        long time = System.currentTimeMillis() - start;
        // Logged at error level for every successful call, together with its duration.
        UPLog.e(context, TAG, "call method:" + method + " take time:" + time + "ms ");
        b.putInt("ret_code", 0);
        // A null payload, from a void command or a getter that returned null, leaves only
        // ret_code. A payload that is neither String nor Boolean is cast to Parcelable and stored
        // under "data".
        if (payload != null) {
            if (payload instanceof String) {
                b.putString("string", (String) payload);
            } else if (payload instanceof Boolean) {
                b.putBoolean("boolean", (Boolean) payload);
            } else {
                b.putParcelable("data", (Parcelable) payload);
            }
        }
        return b;
    }

    /**
     * No table backs this provider; all work goes through call, so delete, getType, insert, query
     * and update return 0 or null.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    private void oneTimeInit(Context context) {
        // This is a double-checked lock: the outer check skips the lock once init has finished,
        // and the inner check ensures only one thread builds the service.
        if (!sInited) {
            synchronized (UPUserProvider.class) {
                if (!sInited) {
                    sCount++;
                    if (sCount > 1) {
                        UPLog.e(context, TAG, "UserProvider oneTimeInit FAILED: " + sCount);
                    }

                    // The service receives the context returned by UPAndroidUtil.getAppContext for
                    // the provider's context.
                    sCoreService = new UPUserCoreService(UPAndroidUtil.getAppContext(context));
                    // Set last, after sCoreService is assigned, so a thread that sees the volatile
                    // flag as true also sees the service.
                    sInited = true;
                }
            }
        }
    }
}

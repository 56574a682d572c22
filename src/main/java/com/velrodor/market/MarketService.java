/*
 * Keeps the market layer in step with the signed-in user and tracks whether that user's L2 market
 * session was kicked off, showing a notice dialog over the foreground activity. start runs its
 * setup once: it registers an activity lifecycle callback that remembers the resumed activity, a
 * global receiver for login, L2 and user-info broadcasts, and an in-process receiver for alarm
 * messages, then syncs the market user. All state is static and shared by these callbacks: the
 * kicked flag, a pending-dialog flag, and weak references to the current activity and the shown
 * dialog. A kick-off that arrives while no activity is resumed leaves the pending flag set, and
 * the next onActivityResumed shows the dialog.
 */
package com.velrodor.market;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.velrodor.base.ui.widget.UPAlertDialog;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPThreadUtil;
import com.velrodor.market.alarm.entity.MarketAlarmNewData;
import com.velrodor.market.db.MarketDBManager;
import com.velrodor.sdk.R;
import com.velrodor.sdk.market.UPMarketManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPUser;

import java.lang.ref.WeakReference;

/**
 * 与用户相关的服务
 *
 */
public final class MarketService {
    // 普通
    public static final int SUPPORT_FLAG_NONE = 0;
    // L2
    public static final int SUPPORT_FLAG_L2 = 1;
    // VIP
    public static final int SUPPORT_FLAG_VIP = 1 << 1;
    public static final int SUPPORT_FLAG_XS_STUDENT = 1 << 2;
    public static final int SUPPORT_FLAG_XSFSTP = 1 << 3;

    /**
     * Volatile because start reads it outside the lock as a fast path, so the write made at the
     * end of setup must be visible to other threads.
     */
    private static volatile boolean sInited;
    private static Context sAppContext;
    private static BroadcastReceiver sReceiver;
    private static int sSupportFlag = SUPPORT_FLAG_L2 | SUPPORT_FLAG_VIP | SUPPORT_FLAG_XS_STUDENT | SUPPORT_FLAG_XSFSTP;

    private static boolean sNeedShowL2KickedDialog;
    private static boolean sIsL2BeKicked;
    private static WeakReference<UPAlertDialog> sL2KickedDialogRef;

    private static BroadcastReceiver sLocalReceiver;
    private static Application.ActivityLifecycleCallbacks sLifecycleCallback;
    private static WeakReference<Activity> sCurrentActivityRef;

    /**
     * 启动
     *
     * @param context context
     */
    public static void start(Context context) {
        if (sInited) {
            return;
        }
        synchronized (MarketService.class) {
            if (sInited) {
                return;
            }
            // Application-level context kept for the later getUser, getString and receiver calls
            // made long after the caller's context may be gone.
            sAppContext = UPAndroidUtil.getAppContext(context);
            registerLifecycleCallback((Application) sAppContext.getApplicationContext());
            registerReceiver(sAppContext);
            registerLocalReceiver(sAppContext);
            // Runs after the receivers are registered, so a login change broadcast from here on is
            // not missed.
            setMarketUser(sAppContext);
            // Set last, so a thread taking the unlocked fast path sees it true only after every
            // registration has finished.
            sInited = true;
        }
    }

    /**
     * 设置支持的用户特征
     *
     * @param flag user需要的特性，L2或者SUPPORT_FLAG_L2|SUPPORT_FLAG_VIP
     */
    public static void setSupportFlag(int flag) {
        sSupportFlag = flag;
    }

    /**
     * 是否是可以支持L2
     *
     * @return 始终为false
     */
    public static boolean isSupportL2() {
        return false;
    }

    /**
     * 是否可以支持VIP
     *
     * @return 始终为false
     */
    public static boolean isSupportVip() {
        return false;
    }

    /**
     * 是否是可以支持XS学生
     *
     * @return 始终为false
     */
    public static boolean isSupportXsStudent() {
        return false;
    }

    /**
     * 是否是可以支持XSFSTP
     *
     * @return 始终为false
     */
    public static boolean isSupportXsfstp() {
        return false;
    }

    /**
     * 是否可以显示L2相关的UI，需要可以支持且登录了L2账户
     *
     * @return true为是，false为否
     */
    public static boolean canShowL2UI() {
        // Returns false unless isSupportL2 holds; only then is the user consulted.
        if (!isSupportL2()) {
            return false;
        }
        UPUser user = UPUserManager.getUser(sAppContext);
        // Needs a signed-in L2 user whose session has not been kicked; a kick recorded by the
        // receiver hides L2 UI even though the user is still L2.
        return user != null && user.isL2() && !sIsL2BeKicked;
    }

    /**
     * 是否可以显示VIP相关的UI
     *
     * @return true为是，false为否
     */
    public static boolean canShowVipUI() {
        if (!isSupportVip()) {
            return false;
        }
        UPUser user = UPUserManager.getUser(sAppContext);
        return user != null && user.isVip;
    }

    public static boolean canShowXsStudentUI() {
        if (!isSupportXsStudent()) {
            return false;
        }
        UPUser user = UPUserManager.getUser(sAppContext);
        return user != null && user.isXSStudent;
    }

    public static boolean canShowXsfstpUI() {
        if (!isSupportXsfstp()) {
            return false;
        }
        UPUser user = UPUserManager.getUser(sAppContext);
        return user != null && user.hasXSRTTPPrivilege();
    }

    private static void registerLifecycleCallback(Application app) {
        if (sLifecycleCallback != null) {
            return;
        }
        sLifecycleCallback = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Weak so a finished activity can still be collected; the dialog is only ever
                // attached to the activity held here.
                sCurrentActivityRef = new WeakReference<Activity>(activity);
                // Shows a kick notice that arrived while no activity was resumed, for example
                // during a switch between screens.
                if (sNeedShowL2KickedDialog) {
                    showL2BeKickedDialog();
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Cleared on pause so no dialog is attached to a paused activity; until the next
                // resume, showL2BeKickedDialog returns early and leaves the pending flag set.
                sCurrentActivityRef = null;
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        app.registerActivityLifecycleCallbacks(sLifecycleCallback);
    }

    private static void registerLocalReceiver(Context context) {
        if (sLocalReceiver != null) {
            return;
        }
        sLocalReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both alarm actions take the same path; handleAlarmNew tells them apart by the
                // action to set isNew.
                if ("ACTION_ALARM_MSG_RECEIVED".equals(intent.getAction())) {
                    handleAlarmNew(context, intent);
                } else if ("ACTION_ALARM_MSG_CLICKED".equals(intent.getAction())) {
                    handleAlarmNew(context, intent);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_ALARM_MSG_RECEIVED");
        filter.addAction("ACTION_ALARM_MSG_CLICKED");
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this process
        // reach it.
        LocalBroadcastManager.getInstance(context).registerReceiver(sLocalReceiver, filter);
    }

    private static void registerReceiver(Context context) {
        if (sReceiver != null) {
            return;
        }
        sReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("USER_LOGIN_STATE_CHANGE_ACTION".equals(intent.getAction())) {
                    // A login or logout re-syncs the market user and clears any earlier kick,
                    // which also dismisses an open kick dialog.
                    setMarketUser(context);
                    setL2BeKicked(false);
                } else if ("velrodor.sdk.market.ACTION_L2_LOGIN_SUCCESS".equals(intent.getAction())) {
                    setL2BeKicked(false);
                } else if ("velrodor.sdk.market.ACTION_L2_KICK_OFF".equals(intent.getAction())) {
                    String rightsToken = intent.getStringExtra("token");
                    UPUser user = UPUserManager.getUser(context);
                    // The kick applies only when its token equals the current user's hqRights;
                    // TextUtils.equals also counts two nulls as equal. With rights initialized,
                    // the full kicked state is set and the dialog shown.
                    if (user != null && TextUtils.equals(user.hqRights, rightsToken) && UPUserManager.isUserRightInited(context)) {
                        setL2BeKicked(true);
                    } else if (user != null && TextUtils.equals(user.hqRights, rightsToken)) {
                        // Rights not yet initialized: only the kicked flag is set, so L2 UI is
                        // hidden but no dialog is shown or left pending.
                        sIsL2BeKicked = true;
                    }
                } else if ("USER_INFO_CHANGE_ACTION".equals(intent.getAction())) {
                    boolean isRightChange = intent.getBooleanExtra("isRightChange", false);
                    // Only rights changes re-sync the market user; other user-info changes are
                    // ignored.
                    if (isRightChange) {
                        setMarketUser(context);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_LOGIN_STATE_CHANGE_ACTION");
        filter.addAction("velrodor.sdk.market.ACTION_L2_LOGIN_SUCCESS");
        filter.addAction("velrodor.sdk.market.ACTION_L2_KICK_OFF");
        filter.addAction("USER_INFO_CHANGE_ACTION");
        // Registered on the context itself, unlike the alarm receiver, so it receives broadcasts
        // from outside the process too.
        context.registerReceiver(sReceiver, filter);
    }

    private static void handleAlarmNew(Context context, Intent intent) {
        final MarketAlarmNewData newAlarm = new MarketAlarmNewData();
        final MarketDBManager dbManager = MarketDBManager.getInstance(context);
        // A missing setCode extra becomes -1; the code may be null if the extra is absent.
        newAlarm.setCode = intent.getIntExtra("setCode", -1);
        newAlarm.code = intent.getStringExtra("code");
        newAlarm.isNew = "ACTION_ALARM_MSG_RECEIVED".equals(intent.getAction());
        UPUser user = UPUserManager.getUser(context);
        // With no signed-in user the record is stored under an empty uid.
        newAlarm.uid = user != null ? user.uid : "";
        // All intent fields are read on the calling thread and captured as finals; only the
        // database update is handed to UPThreadUtil.execute.
        UPThreadUtil.execute(new Runnable() {
            @Override
            public void run() {
                dbManager.updateAlarmNewData(newAlarm);
            }
        });
    }

    /**
     * 设置行情用户
     *
     * @param context context
     */
    public static void setMarketUser(Context context) {
        UPUser user = UPUserManager.getUser(context);
        // Logs in with uid, rd, hqRights and the L2 flag only when a user exists and isSupportL2
        // holds; every other case logs the market layer out.
        if (user != null && isSupportL2()) {
            UPMarketManager.userLogin(context, user.getUid(), user.rd, user.hqRights, user.isL2());
        } else {
            UPMarketManager.userLogout(context);
        }
    }

    private static void setL2BeKicked(boolean isL2BeKicked) {
        MarketService.sIsL2BeKicked = isL2BeKicked;
        // The pending flag mirrors the kicked state; showL2BeKickedDialog clears it only if a
        // dialog was actually shown.
        sNeedShowL2KickedDialog = isL2BeKicked;
        if (isL2BeKicked) {
            showL2BeKickedDialog();
        } else {
            hideL2BeKickedDialog();
        }
    }

    private static void showL2BeKickedDialog() {
        // Copied to a local because the lifecycle callback can reset the field to null between the
        // check and the get.
        WeakReference<Activity> curRef = sCurrentActivityRef;
        if (curRef == null) {
            return;
        }
        Activity activity = curRef.get();
        if (activity == null) {
            return;
        }
        UPAlertDialog dialog = new UPAlertDialog(activity);
        // Strings come from the application context, while the dialog itself needs the activity.
        dialog.setMessage(sAppContext.getString(R.string.up_market_l2_be_kicked_message));
        dialog.setConfirmButton(sAppContext.getString(R.string.up_market_i_got_it), null);
        // Outside taps do not close it; the confirm button with a null listener is the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Held weakly so hideL2BeKickedDialog can dismiss it later without keeping the dialog or
        // its activity alive.
        sL2KickedDialogRef = new WeakReference<>(dialog);
        sNeedShowL2KickedDialog = false;
    }

    private static void hideL2BeKickedDialog() {
        if (sL2KickedDialogRef != null) {
            UPAlertDialog dialog = sL2KickedDialogRef.get();
            if (dialog != null) {
                // The dialog may already be collected or dismissed by the user; either way the
                // reference is dropped below.
                dialog.dismiss();
            }
            sL2KickedDialogRef = null;
        }
    }
}

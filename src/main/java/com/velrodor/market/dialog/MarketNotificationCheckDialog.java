/*
 * Offers to open the system notification settings when the app's notifications are turned off, at
 * most once every seven days. checkAndShow saves the check time before testing, so the seven-day
 * window restarts whatever the result. It builds the dialog only when NotificationManagerCompat
 * reports notifications disabled. The action button tries the app's notification settings screen,
 * falls back to the app details screen, and logs a click; either button dismisses.
 */
package com.velrodor.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.sdk.R;

public class MarketNotificationCheckDialog extends Dialog implements View.OnClickListener {
    /**
     * 7 days in milliseconds: 7 * 24 * 60 * 60 * 1000 = 604,800,000.
     */
    private static final long sNotificationCheckPeriod = 7 * 24 * 60 * 60 * 1000L;

    private MarketNotificationCheckDialog(Context context) {
        super(context, R.style.UPCommonDialogStyle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.up_market_notification_check_dialog);
        findViewById(R.id.up_market_notification_close_btn).setOnClickListener(this);
        findViewById(R.id.up_market_notification_dialog_btn).setOnClickListener(this);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the dialog window to the full screen height.
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        UPStatistics.uiEnter("1008001");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.up_market_notification_dialog_btn) {
            Context context = getContext();
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // app_package and app_uid are the extras older Android versions read for this screen;
            // android.provider.extra.APP_PACKAGE is the key newer versions read, so all three are
            // sent.
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", Process.myUid());
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            try {
                // Throws ActivityNotFoundException when no activity handles the action, which
                // leads to the app details fallback.
                context.startActivity(intent);
            } catch (Exception e) {
                // 无法打开通知设置时，跳转到"应用详情"的设置界面
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                try {
                    context.startActivity(intent);
                } catch (Exception ex) {
                    // "应用详情"界面也无法打开时忽略
                }
            }

            // Logged whether or not either settings screen opened.
            UPStatistics.uiClick("1008002");
        }

        dismiss();
    }

    /**
     * 显示Dialog，不检测异常信息，慎重使用
     */
    public void showAllowBadToken() {
        try {
            show();
        } catch (Exception e) {
        }
    }

    /**
     * 检测当前是否需要显示通知权限提示对话框/或直接显示
     *
     * @param context 上下文
     */
    public static void checkAndShow(Context context) {
        long last = MarketDBCache.getNotificationCheckTime(context);
        long now = System.currentTimeMillis();
        // For example, a check three days ago gives 259,200,000 < 604,800,000, so it skips.
        if ((now - last) < sNotificationCheckPeriod) {
            return;
        }

        // Saved before the permission test, so enabled notifications also restart the seven-day
        // window.
        MarketDBCache.setNotificationCheckTime(context, now);

        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        MarketNotificationCheckDialog riskDialog = new MarketNotificationCheckDialog(context);
        riskDialog.showAllowBadToken();
    }
}

/*
 * checkAndShow limits a login prompt to once every 24 hours, using a timestamp kept in
 * MarketDBCache, and builds the dialog only when no user is signed in. The confirm button opens
 * the login screen if the user is still signed out and logs a click; both buttons dismiss.
 */
package com.velrodor.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPUserManager;

/**
 * 自选登录检测对话框
 *
 */
public class MarketAddOptionalLoginCheckDialog extends Dialog implements View.OnClickListener {
    /**
     * 24 hours in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long sCheckTimePeriod = 24 * 60 * 60 * 1000L;

    /**
     * 构造
     *
     * @param context 上下文
     */
    private MarketAddOptionalLoginCheckDialog(@NonNull Context context) {
        super(context, R.style.UPCommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside do not close it; the user must press a button.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.up_market_add_optional_login_check);
        findViewById(R.id.up_market_remind_login_cancel).setOnClickListener(this);
        findViewById(R.id.up_market_remind_login_sure).setOnClickListener(this);

        UPStatistics.uiEnter("1016001");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_remind_login_sure) {
            // The user is checked again at click time rather than relying on the check made before
            // showing.
            if (UPUserManager.getUser(getContext()) == null) {
                UPRouterUtil.gotoUserLoginActivity(getContext());
            }

            UPStatistics.uiClick("1016002");
        }

        dismiss();
    }

    /**
     * 显示Dialog，不检测异常信息，慎重使用
     */
    public void showAllowBadToken() {
        try {
            // show() can throw, for instance when the context's window is already gone; the
            // exception is swallowed, so the dialog simply does not appear.
            show();
        } catch (Exception e) {
        }
    }

    /**
     * 检测当前是否需要显示登录提示对话框/或直接显示
     *
     * @param context 上下文
     */
    public static void checkAndShow(Context context) {
        long now = System.currentTimeMillis();
        long lastCheckTime = MarketDBCache.getAddOptionalLoginCheckTime(context);
        // For example, a check 10 hours ago gives 36,000,000 < 86,400,000, so it returns. A stored
        // time in the future also returns, because the difference is negative.
        if (now - lastCheckTime < sCheckTimePeriod) {
            return;
        }
        // Saved before the login test, so a signed-in user also restarts the 24-hour window.
        MarketDBCache.setAddOptionalLoginCheckTime(context, now);

        if (UPUserManager.getUser(context) == null) {
            MarketAddOptionalLoginCheckDialog dialog = new MarketAddOptionalLoginCheckDialog(context);
            dialog.showAllowBadToken();
        }
    }
}

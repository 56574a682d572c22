/*
 * Shows a login prompt at most once per app version name, and only when no user is signed in and
 * the local watch list from UPOptionalManager is not empty. checkAndShow stores the current
 * version before the other tests and returns whether it showed the dialog. The confirm button
 * opens the login screen if the user is still signed out and logs a click; both buttons dismiss.
 */
package com.velrodor.market.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.common.statistics.UPStatistics;
import com.velrodor.common.util.UPRouterUtil;
import com.velrodor.market.db.MarketDBCache;
import com.velrodor.sdk.R;
import com.velrodor.sdk.user.UPOptionalManager;
import com.velrodor.sdk.user.UPUserManager;
import com.velrodor.sdk.user.entity.UPOptional;

import java.util.List;

/**
 * 同步自选数据检测登录对话框
 *
 */
public class MarketSyncOptionalLoginCheckDialog extends Dialog implements View.OnClickListener {

    /**
     * 构造
     *
     * @param context 上下文
     */
    private MarketSyncOptionalLoginCheckDialog(@NonNull Context context) {
        super(context, R.style.UPCommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside do not close it; the user must press a button.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.up_market_sync_optional_login_check);
        findViewById(R.id.up_market_sync_optional_login_cancel).setOnClickListener(this);
        findViewById(R.id.up_market_sync_optional_login_sure).setOnClickListener(this);

        UPStatistics.uiEnter("1001001");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.up_market_sync_optional_login_sure) {
            if (UPUserManager.getUser(getContext()) == null) {
                UPRouterUtil.gotoUserLoginActivity(getContext());
            }

            UPStatistics.uiClick("1001002");
        }

        dismiss();
    }

    /**
     * 检测当前是否需要显示登录提示对话框/或直接显示
     *
     * @param context 上下文
     * @return 是否显示对话框
     */
    public static boolean checkAndShow(Context context) {
        String version = MarketDBCache.getSyncOptionalLoginCheckVersion(context);
        String curVersion = UPAndroidUtil.getVersionName(context);
        // TextUtils.equals handles null, so a missing stored version differs from any non-null
        // current version and lets the check run.
        if (TextUtils.equals(version, curVersion)) {
            return false;
        }
        // Stored even when no dialog follows, so a given version is checked only once.
        MarketDBCache.setSyncOptionalLoginCheckVersion(context, curVersion);
        if (UPUserManager.getUser(context) == null) {
            List<UPOptional> optionalList = UPOptionalManager.getOptionals(context);
            // A null or empty watch list means there is nothing to sync, so no prompt appears.
            if (optionalList != null && !optionalList.isEmpty()) {
                MarketSyncOptionalLoginCheckDialog dialog = new MarketSyncOptionalLoginCheckDialog(context);
                // Plain show() with no try/catch around it, so an exception here reaches the
                // caller.
                dialog.show();
                return true;
            }
        }
        return false;
    }
}

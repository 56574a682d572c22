/*
 * Base activity for the advisor screens. It removes the window title and sends an
 * ACTION_ADVISOR_IN_USING broadcast, limited to this app's package, each time a screen is created,
 * then stores itself as context. Subclasses get a toast helper that reuses one Toast. They can
 * also register at most one local and one global receiver, each for a set of actions, and these
 * forward to the overridable onLocalReceive and onBroadcastReceive hooks.
 */
package com.velrodor.advisor.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Window;
import android.widget.Toast;

import com.velrodor.common.UPBaseFragmentActivity;

/**
 * 投顾基础Activity
 * 
 */
public class AdvisorBaseActivity extends UPBaseFragmentActivity {

    /**
     * 投顾页面创建时发出的使用中通知
     */
    public static final String ACTION_ADVISOR_IN_USING = "com.velrodor.advisor.ACTION_ADVISOR_IN_USING";

    /**
     * Set to the activity itself in onCreate; the local-receiver methods pass it to
     * LocalBroadcastManager, so they rely on onCreate having run first.
     */
    protected Context context;

    /**
     * One toast reused by showToast, so a new text replaces the one on screen instead of queuing
     * another toast.
     */
    private Toast mToast;

    /**
     * Null while nothing is registered; once non-null it blocks a second local registration.
     */
    private BroadcastReceiver mLocalReceiver;

    private BroadcastReceiver mReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and any subclass setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(ACTION_ADVISOR_IN_USING);
        // Limiting the intent to this app's package keeps the in-use broadcast from reaching
        // receivers in other apps.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        context = this;
    }

    /**
     * 显示Toast
     *
     * @param text 文本
     */
    protected void showToast(String text) {
        // Nothing is shown for null or empty text, or once the activity is finishing.
        if (TextUtils.isEmpty(text) || isFinishing()) {
            return; // 没有内容不显示;
        }
        if (mToast != null) {
            mToast.setText(text);
        } else {
            // Built on the application context rather than the activity, the first time a toast is
            // needed.
            mToast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    /**
     * 显示Toast
     *
     * @param text 文本资源ID
     */
    protected void showToast(int text) {
        // Resolves the string resource and goes through the text overload, so its empty and
        // finishing checks apply here too.
        showToast(getString(text));
    }

    /**
     * 注册本地广播
     *
     * @param actions The actions
     */
    protected void registerLocalReceiver(String... actions) {
        if (actions == null || actions.length == 0) {
            return;
        }
        // Only the first call with actions registers; later calls, even with other actions, are
        // ignored until unregisterLocalReceiver clears the receiver.
        if (mLocalReceiver == null) {
            mLocalReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onLocalReceive(context, intent);
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            for (String action : actions) {
                intentFilter.addAction(action);
            }
            LocalBroadcastManager.getInstance(context).registerReceiver(mLocalReceiver, intentFilter);
        }
    }

    /**
     * 反注册本地广播
     */
    protected void unregisterLocalReceiver() {
        if (mLocalReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mLocalReceiver);
            // Clearing the field allows a later registerLocalReceiver and makes a repeated
            // unregister a no-op.
            mLocalReceiver = null;
        }
    }

    /**
     * 注册广播
     *
     * @param actions The actions
     */
    protected void registerReceiver(String... actions) {
        if (actions == null || actions.length == 0) {
            return;
        }
        // Same one-time rule as the local receiver, but this one is registered with the activity
        // through Context.registerReceiver, so it hears system broadcasts rather than only in-app
        // local ones.
        if (mReceiver == null) {
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onBroadcastReceive(context, intent);
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            for (String action : actions) {
                intentFilter.addAction(action);
            }
            registerReceiver(mReceiver, intentFilter);
        }
    }

    /**
     * 反注册广播
     */
    protected void unregisterReceiver() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    /**
     * Empty hooks; subclasses override them to handle the actions they registered for.
     */
    protected void onLocalReceive(Context context, Intent intent) {}

    protected void onBroadcastReceive(Context context, Intent intent) {}
}

/*
 * Handles a click on a push notification through the Umeng notification-click hook. It parses the
 * "body" extra as JSON into PushData and takes the action from its extra part. The action is
 * reported through Api first. If no home activity exists, the app is started through HomeActivity,
 * carrying the action. Otherwise the action is routed here directly.
 */
package com.prinonix.kungfufinance.push.mi;

import android.content.Intent;
import android.util.Log;

import com.prinonix.kungfufinance.Api;
import com.prinonix.kungfufinance.ui.home.HomeActivity;
import com.prinonix.kungfufinance.ui.mall.ScoreTaskActivity;
import com.welnetro.core.scheme.UrlHandler;
import com.welnetro.core.utils.ActivityManager;
import com.welnetro.core.utils.JsonUtil;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MiPushActivity extends UmengNotifyClickActivity {

    private static String TAG = MiPushActivity.class.getName();

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        Log.e(TAG, body);
        try {
            JSONObject jsonObject = new JSONObject(body);
            PushData data = JsonUtil.fromJson(jsonObject, PushData.class);

            // A body without an extra part leads to no navigation, and the activity still
            // finishes.
            if (data != null && data.getExtra() != null) {
                String action = data.getExtra().getAction();
                if (action != null)
                    Api.INSTANCE.openPushLink(action, null, null);
                if (!ActivityManager.homeActivityExist()) {
                    // Runs even when the action is null, so a cold start still reaches the home
                    // screen.
                    startActivity(HomeActivity.newIntent(this, data.getExtra().getAction(), "X0X01"));
                } else if (action != null) {
                    switch (action) {
                        // This one action opens a dedicated screen; all other actions go to
                        // UrlHandler.
                        case "rank-task-info":
                            startActivity(ScoreTaskActivity.newIntent(this));
                            break;
                        default:
                            UrlHandler.handle(data.getExtra().getAction());
                    }
                }
            }
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

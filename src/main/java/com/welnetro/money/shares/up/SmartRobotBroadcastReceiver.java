/*
 * Handles broadcasts from the SmartRobot screen. When the action is the open-scene action and the
 * url extra is the login URI, it logs the current app user into UPUserManager with their id, name
 * and photo. Every other action or url is ignored.
 */
package com.welnetro.money.shares.up;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welnetro.core.user.User;
import com.welnetro.core.user.UserInfo;
import com.velrodor.gongfucaijing.UPUserManager;

public class SmartRobotBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // 打开app内的某个页面
        if ("com.velrodor.android.smartbot.OPEN_SCENE_ACTION".equals(intent.getAction())) {
            String url = intent.getStringExtra("url");
            if ("velrodor://user/login".equals(url)) {
                User user = UserInfo.getInstance().getUser();
                UPUserManager.login(context, user.getId() + "", user.getName(), user.getPhoto(),
                        response -> response.isSuccess());
            }
        }
    }
}

/*
 * Opens the SmartRobot screen from a launch intent. onCreate reads the question query parameter
 * from the intent's data URI, passes it on as the default question, and finishes at once, so this
 * activity shows nothing itself. startSmartRobot sets the app ID, the channel codes and the title
 * bar color before starting, and it accepts any Context.
 */
package com.welnetro.money.shares.up;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.velrodor.smartrobot.SmartRobot;

public class SmartRobotAliasActivity extends Activity {

    private static final String APP_ID = "YOUR_SMARTROBOT_APP_ID";
    private static final String SMARTROBOT_INSTITUTION_CODE = "124";
    private static final String SMARTROBOT_CHANNEL_CODE = "10000";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String def = "";
        if (getIntent() != null && getIntent().getData() != null) {
            Uri uri = getIntent().getData();
            // getQueryParameter returns null when the URI has no question parameter, so def can be
            // null.
            def = uri.getQueryParameter("question");
        }

        startSmartRobot(this, def);
        finish();
    }

    public static void startSmartRobot(Context activity, String def) {
        SmartRobot.setAppID(APP_ID);
        SmartRobot.setChannelInfo(SMARTROBOT_INSTITUTION_CODE, SMARTROBOT_CHANNEL_CODE);
        SmartRobot.setDefaultQuestion(def);
        SmartRobot.setTitleBarColor(0);
        SmartRobot.startSmartRobot(activity);
    }
}

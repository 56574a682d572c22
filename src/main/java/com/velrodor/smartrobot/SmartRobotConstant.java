/*
 * Holds the robot's keys, intent and argument names, and the server URL choice. The
 * test-environment flag is the existence of a file named "zntg_test" in the app's files directory,
 * so it lasts across restarts until it is turned off. getURL returns the test address while that
 * file exists and the production address otherwise.
 */
package com.velrodor.smartrobot;

import android.content.Context;

import com.velrodor.sdk.R;
import com.velrodor.smartrobot.input.entity.IconBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SmartRobotConstant {
    public static final String KEY = "YOUR_KEY";
    public static final String AVATAR_KEY = "avatar";

    public static final String SMART_ROBOT_URL_KEY = "url";
    public static final String SMART_ROBOT_ARGUMENTS_KEY = "arguments";
    /**
     * Broadcast action sent by the web plugin for the page's "srContentView" action. Its payload
     * is under SMART_ROBOT_ARGUMENTS_KEY.
     */
    public static final String SMART_ROBOT_OPEN_SCENE_ACTION = "com.velrodor.android.smartbot.OPEN_SCENE_ACTION";

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String URL_PRO = "https://robot.example/?appcid=";
    public static final String URL_TEST = "http://robot-test.example/?appcid=";
    public static final String UID_KEY = "uid";
    public static final String INSTITUTION_KEY = "institution";
    public static final String CHANNEL_KEY = "channel";
    public static final String DEFAULT_QUESTION_KEY = "defaultquestion";
    public static final String TITLE_BAR_COLOR_KEY = "title_bar_color";

    public static String getURL(Context context) {
        if (isTestEnv(context)) {
            return URL_TEST;
        }
        return URL_PRO;
    }

    public static void setTestEnv(Context context, boolean test) {
        File file = new File(context.getFilesDir(), "zntg_test");
        if (test) {
            if (!file.exists()) {
                try {
                    // If the file cannot be created, the error is ignored and isTestEnv keeps
                    // returning false.
                    file.createNewFile();
                } catch (IOException e) {
                    // ignored
                }
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static boolean isTestEnv(Context context) {
        File file = new File(context.getFilesDir(), "zntg_test");
        return file.exists();
    }

    /**
     * Builds a new list on each call, holding one entry: an icon, a label and the URL it leads to.
     */
    public static List<IconBean> getFunctionMenu() {
        List<IconBean> iconBeanList = new ArrayList<>();
        iconBeanList.add(new IconBean(R.drawable.up_smart_robot_prediction, "大盘风向", "https://partner.example/smartrobot"));
        return iconBeanList;
    }
}

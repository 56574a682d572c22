package com.velrodor.smartrobot;

import android.content.Context;
import android.content.Intent;

public class SmartRobot {
    public static final String TAG = "SmartRobot";

    private static String sAppID;
    private static String sUID;
    private static String sAvatar;
    private static String sInstitutionCode;
    private static String sChannelCode;
    private static String sDefaultQuestion;
    private static int sTitleBarColor;

    public static boolean isTestEnv(Context context) {
        return SmartRobotConstant.isTestEnv(context);
    }

    /**
     * 设置测试环境
     *
     * @param context Context对象
     * @param test    是否是测试环境
     */
    public static void setTestEnv(Context context, boolean test) {
        SmartRobotConstant.setTestEnv(context, test);
    }

    /**
     * 设置机器人的AppID
     *
     * @param appID 机器人AppID
     */
    public static void setAppID(String appID) {
        sAppID = appID;
    }

    /**
     * 设置用户信息
     *
     * @param uID    用户Id
     * @param avatar 用户头像Url
     */
    public static void setUserInfo(String uID, String avatar) {
        sUID = uID;
        sAvatar = avatar;
    }

    /**
     * 设置渠道信息
     *
     * @param institutionCode 渠道编码
     * @param channelCode     渠道补充码
     */
    public static void setChannelInfo(String institutionCode, String channelCode) {
        sInstitutionCode = institutionCode;
        sChannelCode = channelCode;
    }

    /**
     * 设置标题栏的颜色
     *
     * @param color 颜色值
     */
    public static void setTitleBarColor(int color) {
        sTitleBarColor = color;
    }

    /**
     * 设置默认问题
     *
     * @param question 默认问题
     */
    public static void setDefaultQuestion(String question) {
        sDefaultQuestion = question;
    }

    /**
     * 打开机器人页面
     *
     * @param context Context对象
     */
    public static void startSmartRobot(Context context) {
        Intent intent = new Intent(context, SmartRobotActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取机器人的appID
     *
     * @return 机器人的appID
     */
    public static String getAppID() {
        return sAppID;
    }

    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public static String getUID() {
        return sUID;
    }

    /**
     * 获取用户头像URL
     *
     * @return 用户头像URL
     */
    public static String getAvatar() {
        return sAvatar;
    }

    /**
     * 获取渠道编码
     *
     * @return 渠道编码
     */
    public static String getInstitutionCode() {
        return sInstitutionCode;
    }

    /**
     * 获取渠道补充码
     *
     * @return 渠道补充码
     */
    public static String getChannelCode() {
        return sChannelCode;
    }

    /**
     * 获取默认问题
     *
     * @return 默认问题
     */
    public static String getDefaultQuestion() {
        return sDefaultQuestion;
    }

    /**
     * 获取标题栏颜色
     *
     * @return 标题栏颜色
     */
    public static int getTitleBarColor() {
        return sTitleBarColor;
    }
}

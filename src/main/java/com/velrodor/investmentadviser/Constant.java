/*
 * Shared constants and package-level settings for the advisor SDK: the intent keys and scene
 * broadcast action used by SDKUtil.sendSceneBroadcast, plus the SDK name, version and build
 * number.
 */
package com.velrodor.investmentadviser;

/**
 * 存储一些常用不变的字段，和一些配置信息
 */
public class Constant {
    public final static String FUFEIZIXUN_ARGUMENTS_KEY = "arguments";

    public final static String FUFEIZIXUN_URL_KEY = "url";

    public final static String FUFEIZIXUN_OPEN_SCENE_ACTION = "com.velrodor.android.fufeizixun.OPEN_SCENE_ACTION";

    /**
     * Not final and package-private, so code in this package can change these at run time; UPID
     * and ChannelId start empty, and ResultUrl starts null.
     */
    static String UPID = "";

    static String ResultUrl;

    static String ChannelId = "";

    public final static String DEFAULT_KEY = "YOUR_DEFAULT_KEY";

    public final static String BULID_NO = "2017070401";
    public static final String SDK_VERSION = "1.0.4";
    public static final String SDK_NAME = "advisersdk";

}

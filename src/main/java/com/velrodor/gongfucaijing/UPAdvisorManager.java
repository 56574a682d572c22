/*
 * Static entry points that open advisor screens and course pages by handing a route or web address
 * to UPRouter.navigate. The three course methods choose between a test address and a live address
 * with TAFManager.isTestEnv, so the flag set through UPConfig.setTestEnv decides which page opens.
 * The detail and web methods pass their input through unchanged.
 */
package com.velrodor.gongfucaijing;

import android.content.Context;

import com.velrodor.common.UPRouter;
import com.velrodor.taf.TAFManager;

/**
 * 投顾接口类.
 *
 */
public class UPAdvisorManager {

    /**
     * 打开投顾tab页到某个投顾详情
     * @param context
     * @param advisorId
     */
    public static void startAdvisorDetail(Context context, String advisorId) {
        String router = "velrodor://advisor/detail?advId=" + advisorId;
        UPRouter.navigate(context, router);
    }

    /**
     * 打开投顾课程.
     * @param context
     */
    public static void startCourse(Context context) {
        // The environment is read on each call, so switching it later changes which address the
        // next call opens.
        String url = TAFManager.isTestEnv(context) ?
            "http://test.app.example/m-yzb?backurl=http://test.app.example/m-yzb/jpk_detail-567.html" :
            "https://live.app.example/m-yzb/?backurl=https://live.app.example/m-yzb/jpk_detail-1424.html";
        UPRouter.navigate(context, url);
    }

    /**
     * 打开投顾视频课程.
     * @param context
     */
    public static void startVideoCourse(Context context) {
        String url = TAFManager.isTestEnv(context) ?
            "http://test.app.example/m-yzb?backurl=http://test.live.example/m-yzb/jpk_detail-664.html" :
            "https://live.app.example/m-yzb/?backurl=https://live.app.example/m-yzb/jpk_detail-2489.html";
        UPRouter.navigate(context, url);
    }

    /**
     * 打开投顾音频课程列表.
     * @param context
     */
    public static void startAudioCourse(Context context) {
        String url = TAFManager.isTestEnv(context) ?
            "http://test.app.example/m-yzb?backurl=https://test.live.example/m-yzb/jpk_detail-641.html" :
            "https://live.app.example/m-yzb/?backurl=https://live.app.example/m-yzb/jpk_detail-2480.html";
        UPRouter.navigate(context, url);
    }

    /**
     * 打开网页.
     * @param context
     * @param url
     */
    public static void startWebUrl(Context context, String url) {
        // The url is not checked here; handling of its scheme is left to UPRouter.
        UPRouter.navigate(context, url);
    }
}

// Stand-in for PlayerBase's PlayerConfig (com.kk.taurus.playerbase, not served), a video player: it keeps the
// settings the app gives it.
package com.kk.taurus.playerbase.config;

public class PlayerConfig {
    private static boolean useDefaultNetworkEventProducer;
    private static int defaultPlanId;
    private static boolean playRecord;

    public static void setUseDefaultNetworkEventProducer(boolean use) {
        useDefaultNetworkEventProducer = use;
    }

    public static void setDefaultPlanId(int planId) {
        defaultPlanId = planId;
    }

    public static void playRecord(boolean record) {
        playRecord = record;
    }
}

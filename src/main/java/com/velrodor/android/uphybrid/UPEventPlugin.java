/*
 * Holds the service, action and JSON keys PluginManager matches to route event subscriptions apart
 * from plugin calls.
 */
package com.velrodor.android.uphybrid;

public class UPEventPlugin extends UPHybridPlugin {

    public static final String SERVICE_NAME = "up";
    public static final String EVENT_ACTION = "event";

    public static final String TYPE_KEY = "type";
    public static final String COUNT_KEY = "count";
}

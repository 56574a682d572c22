// Stands in for NetEase NIM (com.netease.nimlib.sdk), which is served only at 3.2.0 without the members the app calls.
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
}

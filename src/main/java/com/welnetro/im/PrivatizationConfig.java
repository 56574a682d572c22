package com.welnetro.im;

import com.netease.nimlib.sdk.ServerAddresses;

/**
 * A private IM deployment's app key and server addresses. None is configured, so the SDK options
 * keep their public values.
 */
public class PrivatizationConfig {

    public static String getAppKey() {
        return null;
    }

    public static ServerAddresses getServerAddresses() {
        return null;
    }
}

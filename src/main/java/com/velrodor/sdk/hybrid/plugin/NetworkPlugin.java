/*
 * Reports the connection type to the web side as "wifi", "other" or "none", both on request and as
 * a pushed "connectivityChange" event. onInit obtains the ConnectivityManager and registers a
 * receiver for connectivity broadcasts. Each broadcast recomputes the type, and an event is sent
 * only when the result differs from the last one sent, which mLastInfo remembers. onDestroy
 * unregisters the receiver. execute and the receiver both use mConnectivityManager, so onInit must
 * run first.
 */
package com.velrodor.sdk.hybrid.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.velrodor.sdk.hybrid.UPHybridPlugin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UpHybrid 网络插件
 */
public class NetworkPlugin extends UPHybridPlugin {
    public static final String SERVICE_NAME = "Network";

    private static final String LOG_TAG = "NetworkPlugin";
    private static final String WIFI = "wifi";
    private static final String TYPE_WIFI = "wifi";
    private static final String TYPE_NONE = "none";
    private static final String TYPE_OTHER = "other";

    private ConnectivityManager mConnectivityManager;
    private BroadcastReceiver mReceiver;
    /**
     * Last object sent as an event; it is null until the first broadcast, so that first broadcast
     * always produces an event.
     */
    private JSONObject mLastInfo;

    public NetworkPlugin() {
        super(SERVICE_NAME);
        mLastInfo = null;
    }

    @Override
    public void onInit() {
        super.onInit();
        this.mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Listen to connectivity events to notify connection changes
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The null check keeps a repeated onInit from registering a second receiver.
        if (this.mReceiver == null) {
            this.mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateConnectionInfo(mConnectivityManager.getActiveNetworkInfo());
                }
            };
            mContext.registerReceiver(this.mReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroy() {
        if (mReceiver != null) {
            try {
                mContext.unregisterReceiver(mReceiver);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Error unregistering network receiver: " + e.getMessage(), e);
            } finally {
                // The field is nulled even if unregistering throws, so a later onInit registers a
                // fresh receiver.
                mReceiver = null;
            }
        }

    }

    @Override
    public boolean execute(String callbackId, String action, JSONObject args) throws JSONException {
        Log.d(SERVICE_NAME, "callbackId : " + callbackId + " action: " + action);
        Log.d(SERVICE_NAME, "args : " + args.toString());

        if (action.equals("getConnectionInfo")) {
            NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
            sendSuccessResult(callbackId, getConnectionInfo(info));
            return true;
        }
        return false;
    }

    private void updateConnectionInfo(NetworkInfo info) {
        JSONObject connectionInfo = this.getConnectionInfo(info);
        // Compares the serialized JSON, because JSONObject has no value equality of its own.
        if (mLastInfo == null || !connectionInfo.toString().equals(mLastInfo.toString())) {
            sendEvent("connectivityChange", connectionInfo);
            mLastInfo = connectionInfo;
        }
    }

    private JSONObject getConnectionInfo(NetworkInfo info) {
        String type = TYPE_NONE;
        // A null active network and a network that is not connected both give "none".
        if (info != null) {
            // If we are not connected to any network set type to none
            if (!info.isConnected()) {
                type = TYPE_NONE;
            } else {
                type = getType(info);
            }
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("ret", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    private String getType(NetworkInfo info) {
        if (info != null) {
            String type = info.getTypeName();

            // Only a type name equal to "wifi", ignoring case, maps to wifi; every other type name
            // becomes "other".
            if (type.toLowerCase().equals(WIFI)) {
                return TYPE_WIFI;
            } else {
                return TYPE_OTHER;
            }
        }
        return TYPE_NONE;
    }
}

/*
 * Routes requests from page JavaScript to named plugins and sends their results and events back to
 * the page as JavaScript run by the engine. Requests, results and events are each posted to a
 * handler on the main looper, so parsing, plugin dispatch and the reuse of the shared builder all
 * happen on the main thread, in posting order. When a plugin starts an activity or asks for
 * permissions, it gets a generated request code that maps back to the plugin name, its callback id
 * and the plugin's own code. The matching result callback removes that mapping and hands the
 * original values to the plugin. Events reach the page only for plugin names the page has
 * subscribed to through the built-in "UPEvent" plugin.
 */
package com.velrodor.sdk.hybrid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.text.TextUtils;

import com.velrodor.sdk.hybrid.engine.UPHybridEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UPHybridPluginManager implements Handler.Callback {
    /**
     * Message codes told apart in handleMessage; they only need to differ from one another.
     */
    private static final int MSG_PLUGIN_REQUEST = 100;
    private static final int MSG_PLUGIN_RESULT = 1000;
    private static final int MSG_PLUGIN_EVENT = 1001;

    private final UPHybridEngine mEngine;
    private final Context mContext;

    /**
     * Keyed by pluginName, so adding a plugin with a name already present replaces the earlier
     * one, including the built-in "UPEvent" handler.
     */
    private final Map<String, UPHybridPlugin> mPlugins;
    private final Handler mMainHandler;

    /**
     * Reused for every encode; it is touched only inside handleMessage on the main thread and is
     * cleared before each use.
     */
    private final StringBuilder mSharedStringBuilder;
    /**
     * Generated request code to the plugin, callback id and original code it stands for; an entry
     * is removed by the first result that carries its code.
     */
    private final SparseArrayCompat<ActivityResultHolder> mActivityForResultMap;
    /**
     * Plugin names whose events the page currently wants, as maintained by UPEventHandlePlugin;
     * emptied on reset.
     */
    private final Set<String> mEventMap;

    /**
     * Next generated request code; it starts at 1000 and wraps back before reaching
     * Short.MAX_VALUE.
     */
    private int mRequestId = 1000;
    private boolean mIsDestroy = false;

    /**
     * One single-thread executor shared by every manager in the process, so background tasks run
     * one at a time in submission order; this class never shuts it down.
     */
    private static ExecutorService sExecutorService;

    public UPHybridPluginManager(Context context, UPHybridEngine engine) {
        mContext = context;
        mEngine = engine;

        mPlugins = new HashMap<>(4);

        if (sExecutorService == null) {
            synchronized (UPHybridPluginManager.class) {
                if (sExecutorService == null) {
                    sExecutorService = Executors.newSingleThreadExecutor();
                }
            }
        }

        // Bound to the main looper with this object as callback, so messages posted from any
        // thread are handled in handleMessage on the main thread.
        mMainHandler = new Handler(Looper.getMainLooper(), this);
        mSharedStringBuilder = new StringBuilder(256);
        mActivityForResultMap = new SparseArrayCompat<>();
        mEventMap = new HashSet<>();

        // Registered before any other plugin so the page can subscribe to events from the start.
        addPlugin(new UPEventHandlePlugin());
    }

    /**
     * The plugin is stored before initialize runs and receives this manager, which it can use to
     * send results and events or start activities.
     */
    public void addPlugin(UPHybridPlugin plugin) {
        mPlugins.put(plugin.pluginName, plugin);
        plugin.initialize(mContext, this);
    }

    /**
     * Drops pending activity and permission mappings, event subscriptions and any queued requests,
     * results or events not yet handled. A result that arrives later for a dropped code finds no
     * holder and is ignored.
     */
    public void reset() {
        mActivityForResultMap.clear();
        mEventMap.clear();
        mMainHandler.removeCallbacksAndMessages(null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mIsDestroy) {
            return;
        }

        // Removal here means a second delivery of the same code is ignored.
        ActivityResultHolder holder = getAndRemoveResultHolder(requestCode);
        if (holder == null) {
            return;
        }

        UPHybridPlugin plugin = mPlugins.get(holder.pluginName);
        if (plugin == null) {
            return;
        }

        try {
            // The plugin sees its own original request code, not the generated one.
            plugin.onActivityResult(holder.callbackId, holder.originRequestCode, resultCode, data);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mIsDestroy) {
            return;
        }

        ActivityResultHolder holder = getAndRemoveResultHolder(requestCode);
        if (holder == null) {
            return;
        }

        UPHybridPlugin plugin = mPlugins.get(holder.pluginName);
        if (plugin == null) {
            return;
        }

        // Permission is granted only when the array is non-empty and every entry is granted; a
        // null or empty array gives false. Example: {GRANTED, DENIED} turns false at the second
        // entry and the loop stops.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int grantResult : grantResults) {
                granted &= grantResult == PackageManager.PERMISSION_GRANTED;

                if (!granted) {
                    break;
                }
            }
        }

        try {
            plugin.onRequestPermissionsResult(holder.callbackId, holder.originRequestCode, granted);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onDestroy() {
        // Set first, so calls made while plugins are being torn down return early.
        mIsDestroy = true;

        reset();

        for (UPHybridPlugin plugin : mPlugins.values()) {
            plugin.onDestroy();
        }
    }

    public void onJsRequest(String args) {
        if (mIsDestroy) {
            return;
        }

        // Only posts the raw string; parsing and dispatch happen later in handleMessage.
        mMainHandler.obtainMessage(MSG_PLUGIN_REQUEST, args).sendToTarget();
    }

    public void sendPluginResult(UPHybridPluginResult result) {
        if (mIsDestroy) {
            return;
        }

        // Can be called from any thread, including the executor; the JavaScript runs on the main
        // thread when the message is handled.
        mMainHandler.obtainMessage(MSG_PLUGIN_RESULT, result).sendToTarget();
    }

    public void sendPluginEvent(UPHybridPluginEvent event) {
        if (mIsDestroy) {
            return;
        }

        mMainHandler.obtainMessage(MSG_PLUGIN_EVENT, event).sendToTarget();
    }

    public void startActivityForResult(String pluginName, String callbackId, Intent intent, int requestCode) {
        if (mIsDestroy) {
            return;
        }

        // The generated code replaces the plugin's code so that codes from different plugins
        // cannot collide; the original is restored in onActivityResult.
        int realRequestCode = getRealRequestCode(pluginName, callbackId, requestCode);
        mEngine.startActivityForResult(intent, realRequestCode);
    }

    public void requestPermissions(String pluginName, String callbackId, String[] permissions, int requestCode) {
        if (mIsDestroy) {
            return;
        }

        // Collects only the permissions not yet granted; a null or empty input leaves this null.
        List<String> requestList = null;
        if (permissions != null && permissions.length > 0) {
            requestList = new ArrayList<>(permissions.length);
            for (String permission : permissions) {
                int permissionState = ContextCompat.checkSelfPermission(mContext, permission);
                if (permissionState != PackageManager.PERMISSION_GRANTED) {
                    requestList.add(permission);
                }
            }
        }

        // 无需申请的权限，直接回调授权成功
        if (requestList == null || requestList.isEmpty()) {
            // No mapping is stored on this path: the plugin is called synchronously with granted
            // set to true, using its own request code. If the plugin name is unknown, nothing is
            // reported.
            UPHybridPlugin plugin = mPlugins.get(pluginName);
            if (plugin == null) {
                return;
            }

            try {
                plugin.onRequestPermissionsResult(callbackId, requestCode, true);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return;
        }

        String[] requestPermissions = requestList.toArray(new String[requestList.size()]);

        int realRequestCode = getRealRequestCode(pluginName, callbackId, requestCode);
        // Only the missing permissions are requested; the answer comes back through
        // onRequestPermissionsResult with the generated code.
        mEngine.requestPermissions(requestPermissions, realRequestCode);
    }

    /**
     * Work runs on the shared single background thread; results should go through sendPluginResult
     * to reach the page on the main thread.
     */
    public void runWithThreadPool(Runnable runnable) {
        sExecutorService.execute(runnable);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_PLUGIN_REQUEST: {
                // The request is a JSON array of the form ["service.api", "{...}"], where the
                // second element is a JSON object string holding callbackId. Example:
                // ["Device.getInfo","{\"callbackId\":\"7\"}"] gives service "Device", api
                // "getInfo" and callback "7"; for "a.b.c" only "a" and "b" are used.
                String args = (String) msg.obj;
                String callbackId = "";
                try {
                    JSONArray argsArr = new JSONArray(args);
                    if (argsArr.length() < 2) {
                        throw new IllegalArgumentException("Bad request argument: " + args);
                    }
                    String method = argsArr.getString(0);
                    String action = argsArr.getString(1);
                    String service = null;
                    String api = null;
                    if (!TextUtils.isEmpty(method)) {
                        String[] serviceArr = method.split("\\.");
                        if (serviceArr != null && serviceArr.length >= 2) {
                            service = serviceArr[0];
                            api = serviceArr[1];
                        }
                    }
                    JSONObject data = new JSONObject(action);
                    // The callbackId is read before the service and api checks, so those errors
                    // can still reach the page callback. If parsing fails earlier, it stays "".
                    callbackId = data.optString("callbackId");

                    if (TextUtils.isEmpty(service)) {
                        throw new IllegalArgumentException("Service name is empty");
                    }
                    if (TextUtils.isEmpty(api)) {
                        throw new IllegalArgumentException("Action name is empty");
                    }
                    UPHybridPlugin plugin = mPlugins.get(service);
                    if (plugin == null) {
                        throw new IllegalArgumentException("Service not found: " + service);
                    }
                    if (TextUtils.isEmpty(callbackId)) {
                        throw new IllegalArgumentException("callbackId is empty");
                    }
                    // A false return means the plugin has no such action, and it is reported as an
                    // error.
                    boolean success = plugin.execute(callbackId, api, data);
                    if (!success) {
                        throw new IllegalArgumentException("Action not found: " + api);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();

                    // Every failure, JSON errors included, becomes an error result carrying the
                    // exception message. It is posted as a new message and handled after this one.
                    UPHybridPluginResult result = UPHybridPluginResult.error(callbackId, e.getMessage());
                    sendPluginResult(result);
                }

                break;
            }

            case MSG_PLUGIN_RESULT: {
                UPHybridPluginResult result = (UPHybridPluginResult) msg.obj;
                try {
                    mSharedStringBuilder.setLength(0);
                    String javascript = result.encode(mSharedStringBuilder);
                    mEngine.executeJavascript(javascript, null);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            }

            case MSG_PLUGIN_EVENT: {
                UPHybridPluginEvent event = (UPHybridPluginEvent) msg.obj;
                // Events for plugin names the page has not subscribed to are dropped without
                // notice.
                if (mEventMap.contains(event.plugin)) {
                    try {
                        mSharedStringBuilder.setLength(0);
                        String js = event.encode(mSharedStringBuilder);
                        mEngine.executeJavascript(js, null);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
        // Returns true for every message, including unknown codes.
        return true;
    }

    private int getRealRequestCode(String pluginName, String callbackId, int requestCode) {
        // Example: successive calls return 1000, 1001, and so on. After 32766 is handed out,
        // mRequestId reaches 32767, which is at least Short.MAX_VALUE, so it resets to 1000. Codes
        // therefore stay within 1000 to 32766, and a reused code overwrites any holder still
        // pending under it.
        int rid = mRequestId++;
        if (mRequestId >= Short.MAX_VALUE) {
            mRequestId = 1000;
        }
        mActivityForResultMap.put(rid, new ActivityResultHolder(pluginName, callbackId, requestCode));
        return rid;
    }

    private ActivityResultHolder getAndRemoveResultHolder(int requestCode) {
        // Looks up the holder and removes it in one step, returning null for unknown or
        // already-consumed codes.
        int index = mActivityForResultMap.indexOfKey(requestCode);
        if (index >= 0) {
            ActivityResultHolder holder = mActivityForResultMap.valueAt(index);
            mActivityForResultMap.removeAt(index);
            return holder;
        }
        return null;
    }

    /**
     * Handles "UPEvent.<plugin>" requests: a "count" above zero subscribes the page to that
     * plugin's events, and a missing or non-positive count unsubscribes. For example,
     * "UPEvent.Location" with count 2 adds "Location". It always returns true and sends no result
     * back.
     */
    class UPEventHandlePlugin extends UPHybridPlugin {
        public UPEventHandlePlugin() {
            super("UPEvent");
        }

        @Override
        public boolean execute(String callbackId, String action, JSONObject json) throws JSONException {
            if (TextUtils.isEmpty(action) || json == null) {
                return true;
            }

            int cnt = json.optInt("count", 0);
            if (cnt > 0) {
                mEventMap.add(action);
            } else {
                mEventMap.remove(action);
            }
            return true;
        }
    }

    /**
     * What a generated request code stands for: the plugin that asked, its callback id, and the
     * request code it supplied.
     */
    class ActivityResultHolder {
        final String pluginName;
        final String callbackId;
        final int originRequestCode;

        public ActivityResultHolder(String pluginName, String callbackId, int originRequestCode) {
            this.pluginName = pluginName;
            this.callbackId = callbackId;
            this.originRequestCode = originRequestCode;
        }
    }
}

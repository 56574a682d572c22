package com.velrodor.android.uphybrid;

import android.content.Intent;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PluginManager is the main entry point for the JS to talk to native code.
 * However plugins themselves talk directly to the UPHybridInterface and UPWebView.
 */
public class PluginManager {
    private static String TAG = "PluginManager";
    /**
     * Time in ms above which a plugin exec() is reported as blocking the main thread.
     */
    private static final int SLOW_EXEC_WARNING_THRESHOLD = Debug.isDebuggerConnected() ? 60 : 16;

    /**
     * Insertion order is kept, so lifecycle calls and postMessage visit plugins in the order they
     * were first created.
     */
    private final LinkedHashMap<String, UPHybridPlugin> pluginMap;
    private final LinkedHashMap<String, PluginEntry> entryMap;

    private final UPHybridInterface mUPHybridInterface;
    private final UPWebView mUPWebView;

    /**
     * Arguments are kept per service, apart from the entry, and handed to the plugin when it is
     * initialized.
     */
    private final LinkedHashMap<String, HashMap<String, Object>> argumentsMap;

    /**
     * Constructor.
     *
     * @param upWebView
     * @param upHybridInterface
     */
    public PluginManager(UPWebView upWebView, UPHybridInterface upHybridInterface) {
        this.pluginMap = new LinkedHashMap<>();
        this.entryMap = new LinkedHashMap<>();
        this.argumentsMap = new LinkedHashMap<>();
        this.mUPHybridInterface = upHybridInterface;
        this.mUPWebView = upWebView;
    }

    /**
     * Receives a request for execution and fulfills it by finding the appropriate
     * Java class and calling it's execute method.
     *
     * @param service The name of service
     * @param action Action string to determine which behaviour to trigger in the plugin
     * @param callbackId The callback id used when calling back into JavaScript.
     * @param args The arguments to pass to the action.
     */
    public void exec(final String service, final String action, final String callbackId,  final String args) {
        // Service "up" with action "event" is a subscription request and never reaches a plugin's
        // execute.
        if (TextUtils.equals(service, UPEventPlugin.SERVICE_NAME) && TextUtils.equals(action, UPEventPlugin.EVENT_ACTION)) {
            handleNativeEvent(callbackId, args);
        } else {
            handleNativeCallback(service, action, callbackId, args);
        }
    }

    /**
     * Handle a native event
     *
     * @param callbackId The callback id used when calling back into JavaScript.
     * @param jsonArguments The arguments to handle a native event.
     */
    private void handleNativeEvent(final String callbackId, final String jsonArguments) {
        // Null arguments are ignored and nothing is sent back to JS.
        if (jsonArguments == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonArguments);
            String type = jsonObject.has(UPEventPlugin.TYPE_KEY) ? jsonObject.getString(UPEventPlugin.TYPE_KEY) : null;
            // count defaults to 1. A count of 1 registers the callback context; any other value
            // clears it. A missing type finds no plugin and returns.
            int count = jsonObject.has(UPEventPlugin.COUNT_KEY) ? jsonObject.getInt(UPEventPlugin.COUNT_KEY) : 1;

            UPHybridPlugin plugin = getPlugin(type);
            if (plugin == null) {
                Log.d(TAG, "handleNativeEvent() call to unknown plugin: " + type);
                return;
            }

            CallbackContext callbackContext = new CallbackContext(callbackId, mUPWebView, type, true);
            if (count == 1) {
                plugin.setNativeEvent(callbackContext);
            } else {
                plugin.setNativeEvent(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle a native callback
     *
     * @param service The service name to call.
     * @param action Action string to determine which behaviour to trigger in the plugin
     * @param callbackId The callback id used when calling back into JavaScript.
     * @param args The arguments to handle a native callback.
     */
    private void handleNativeCallback(final String service, final String action, final String callbackId,  final String args) {
        UPHybridPlugin plugin = this.getPlugin(service);
        if (plugin == null) {
            Log.d(TAG, "handleNativeCallback() call to unknown plugin: " + service);
            // Unknown services are answered through the web view directly, since there is no
            // callback context yet.
            PluginResult cr = new PluginResult(PluginResult.STATUS_SERVICE_NOT_FOUND, null);
            mUPWebView.sendPluginResult(cr, callbackId,  false);
            return;
        }
        CallbackContext callbackContext = new CallbackContext(callbackId, mUPWebView, action, false);
        try {
            // execute runs on the calling thread, and this wall-clock time is what triggers the
            // warning.
            long pluginStartTime = System.currentTimeMillis();
            boolean result = plugin.execute(action, args, callbackContext);
            long duration = System.currentTimeMillis() - pluginStartTime;

            if (duration > SLOW_EXEC_WARNING_THRESHOLD) {
                Log.w(TAG, "THREAD WARNING: exec() call to " + service + "." + action + " blocked the main thread for " + duration + "ms. Plugin should use UPHybridInterface.getThreadPool().");
            }
            // false means the plugin did not recognise the action.
            if (!result) {
                PluginResult cr = new PluginResult(PluginResult.STATUS_ACTION_NOT_FOUND, null);
                callbackContext.sendPluginResult(cr);
            }
        } catch (JSONException e) {
            PluginResult cr = new PluginResult(PluginResult.STATUS_ERROR, null);
            callbackContext.sendPluginResult(cr);
        }
    }

    /**
     * Get the plugin object that implements the service.
     *
     * @param service the service name of plugin
     * @return the plugin instance, null if service not found
     */
    public UPHybridPlugin getPlugin(String service) {
        // Plugins are created and initialized at most once per service and then cached. A failed
        // instantiation is not cached and is retried on every call.
        UPHybridPlugin plugin = pluginMap.get(service);
        if (plugin == null) {
            PluginEntry pe = entryMap.get(service);
            if (pe == null) {
                return null;
            }
            if (pe.plugin != null) {
                plugin = pe.plugin;
            } else {
                plugin = instantiatePlugin(pe.pluginClass);
                if (plugin == null) {
                    return null;
                }
            }
            plugin.privateInitialize(service, mUPHybridInterface, mUPWebView);
            // The arguments may be null when none were registered.
            plugin.setArguments(argumentsMap.get(service));
            pluginMap.put(service, plugin);
        }
        return plugin;
    }

    /**
     * Adds a new plugin to the manager
     *
     * @param service the service name of plugin
     * @param pluginClass the plugin's fully qualified name
     * @param arguments the arguments you want to pass to plugin
     */
    public void addService(String service, String pluginClass, HashMap<String, Object> arguments) {
        PluginEntry entry = new PluginEntry(service, pluginClass);
        if (arguments != null) {
            // Null arguments leave earlier ones in place. Re-adding a service replaces its entry,
            // but a plugin already cached keeps being used.
            this.argumentsMap.put(service, arguments);
        }
        addService(entry);
    }

    /**
     * Adds a new plugin to the manager
     *
     * @param entry
     */
    private void addService(PluginEntry entry) {
        this.entryMap.put(entry.service, entry);
        // Entries built by the public addService never carry an instance, so this branch needs a
        // ready-made plugin.
        if (entry.plugin != null) {
            entry.plugin.privateInitialize(entry.service, mUPHybridInterface, mUPWebView);
            entry.plugin.setArguments(this.argumentsMap.get(entry.service));
            pluginMap.put(entry.service, entry.plugin);
        }
    }

    /**
     * Called when the system is about to pause plugins.
     */
    public void onPause() {
        for (UPHybridPlugin plugin : this.pluginMap.values()) {
            if (plugin != null) {
                plugin.onPause();
            }
        }
    }

    /**
     * Called when the system received a resume event for plugin.
     */
    public void onResume() {
        for (UPHybridPlugin plugin : this.pluginMap.values()) {
            if (plugin != null) {
                plugin.onResume();
            }
        }
    }

    /**
     * Called when the activity will be destroyed.
     */
    public void onDestroy() {
        for (UPHybridPlugin plugin : this.pluginMap.values()) {
            if (plugin != null) {
                plugin.onDestroy();
            }
        }
    }

    /**
     * Any internal messages need to handle.
     *
     * @param id The message id
     * @param data The message data
     * @return Object to stop propagation or null to continue
     */
    public Object postMessage(String id, Object data) {
        // The first plugin to return non-null stops propagation; otherwise the interface gets the
        // message.
        for (UPHybridPlugin plugin : this.pluginMap.values()) {
            if (plugin != null) {
                Object obj = plugin.onMessage(id, data);
                if (obj != null) {
                    return obj;
                }
            }
        }
        return mUPHybridInterface.onMessage(id, data);
    }

    /**
     * onNewIntent is called when the activity has been brought to the foreground.
     *
     * @param intent
     *            The new intent
     */
    public void onNewIntent(Intent intent) {
        for (UPHybridPlugin plugin : this.pluginMap.values()) {
            if (plugin != null) {
                plugin.onNewIntent(intent);
            }
        }
    }

    private UPHybridPlugin instantiatePlugin(String className) {
        UPHybridPlugin ret = null;
        // Any failure, such as a class that is not found or not instantiable, ends with null and a
        // printed trace.
        try {
            Class<?> c = null;
            if ((className != null) && !("".equals(className))) {
                c = Class.forName(className);
            }
            if (c != null && UPHybridPlugin.class.isAssignableFrom(c)) {
                UPHybridPlugin plugin = (UPHybridPlugin) c.newInstance();
                ret = plugin;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error adding plugin " + className + ".");
        }
        return ret;
    }
}

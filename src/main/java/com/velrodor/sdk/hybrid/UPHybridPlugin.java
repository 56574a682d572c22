package com.velrodor.sdk.hybrid;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 混合视图插件.
 *
 */
public abstract class UPHybridPlugin {

    /**
     * Passed with every activity, permission and event request, so the manager can tie each one
     * back to this plugin.
     */
    final String pluginName;
    protected Context mContext;
    private UPHybridPluginManager mPluginManager;

    public UPHybridPlugin(String name) {
        pluginName = name;
    }

    /**
     * 初始化.
     *
     * @param context   {@link Context}对象
     * @param pluginManager 管理器实例
     */
    void initialize(Context context, UPHybridPluginManager pluginManager) {
        // The helper methods below dereference mPluginManager, so initialize must run before any
        // of them. onInit runs only after both fields are set.
        mContext = context;
        mPluginManager = pluginManager;
        onInit();
    }

    /**
     * 初始化调用.
     */
    public void onInit() {
    }

    /**
     * 执行动作.
     *
     * @param action      动作名称
     * @param callbackId callback
     * @param params      {@link JSONObject}对象
     * @return 如果成功执行，则返回{@code true}；否则返回{@code false}
     * @throws JSONException 抛出JSON异常
     */
    public boolean execute(String action, String callbackId, JSONObject params) throws JSONException {
        // The default handles no action. Subclasses override this and return true for the actions
        // they handle.
        return false;
    }

    /**
     * StartActivityForResult返回结果时的回调.
     *
     * @param callbackId  调用startActivityForResult时传的callbackId
     * @param requestCode {@code startActivityForResult} 传递的requestCode
     * @param resultCode  结果的resultCode
     * @param intent      结果的intent
     * @throws JSONException 抛出JSON异常
     */
    public void onActivityResult(String callbackId, int requestCode, int resultCode, Intent intent) throws JSONException {
    }

    /**
     * 动态权限申请结果回调.
     *
     * @param callbackId  回调ID
     * @param requestCode {@code requestPermissions} 传递的requestCode
     * @param grantResult 是否同意
     * @throws JSONException 抛出JSON异常
     */
    public void onRequestPermissionsResult(String callbackId, int requestCode, boolean grantResult) throws JSONException {
    }

    /**
     * 销毁时调用.
     */
    public void onDestroy() {

    }

    /**
     * 执行一个任务.
     *
     * @param runnable {@link Runnable}对象
     */
    public void executeWithThreadPool(Runnable runnable) {
        mPluginManager.runWithThreadPool(runnable);
    }

    /**
     * The manager receives pluginName and callbackId along with the request.
     */
    public void startActivityForResult(String callbackId, Intent intent, int requestCode) {
        mPluginManager.startActivityForResult(pluginName, callbackId, intent, requestCode);
    }

    public void requestPermissions(String callbackId, String[] permissions, int requestCode) {
        mPluginManager.requestPermissions(pluginName, callbackId, permissions, requestCode);
    }

    public void sendSuccessResult(String callbackId, JSONObject data) {
        mPluginManager.sendPluginResult(UPHybridPluginResult.success(callbackId, data));
    }

    public void sendErrorResult(String callbackId, String message) {
        mPluginManager.sendPluginResult(UPHybridPluginResult.error(callbackId, message));
    }

    /**
     * callbackId becomes the event's action. encode writes it into the JSON as the "action" key.
     */
    public void sendEvent(String callbackId, JSONObject data) {
        mPluginManager.sendPluginEvent(new UPHybridPluginEvent(pluginName, callbackId, data));
    }
}

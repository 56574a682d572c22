/*
 * Base type for plugins that page script reaches through the hybrid WebView. The host calls
 * privateInitialize once to bind a service name, the hybrid interface and the WebView, and then
 * runs the two empty setup hooks for subclasses. Commands arrive through execute, whose string
 * overload parses the arguments into a JSONObject before handing them to the overload that
 * subclasses replace. Context, thread pool and activity-result launches all go through the stored
 * hybrid interface, so they work only after privateInitialize.
 */
package com.velrodor.android.uphybrid;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UPFinance H5混合框架插件基类
 */
public class UPHybridPlugin {

    /**
     * 服务
     */
    private String mServiceName;
    /**
     * 参数
     */
    private HashMap<String, Object> mArguments;
    /**
     * H5混合框架接口
     */
    private UPHybridInterface mUPHybridInterface;
    /**
     * WebView
     */
    private UPWebView mWebView;

    /**
     * Final, so the fields are filled before either hook runs; initialize comes first with the
     * same objects, then pluginInitialize, which can already use getContext and getWebView.
     */
    public final void privateInitialize(String serviceName, UPHybridInterface upHybridInterface, UPWebView upWebView) {
        mServiceName = serviceName;
        mUPHybridInterface = upHybridInterface;
        mWebView = upWebView;
        initialize(upHybridInterface, upWebView);
        pluginInitialize();
    }

    /**
     * 设置参数
     */
    public void setArguments(HashMap<String, Object> values) {
        // Keeps the caller's map itself, so later changes to that map show through
        // getArgumentForKey.
        mArguments = values;
    }

    /**
     * 获取参数
     */
    public Object getArgumentForKey(String key) {
        // Returns null both when no map was set and when the key is absent, so callers cannot tell
        // the two apart.
        if (mArguments == null) {
            return null;
        }
        return mArguments.get(key);
    }

    /**
     * 插件初始化
     */
    public void initialize(UPHybridInterface upHybridInterface, UPWebView upWebView) {
    }

    /**
     * 插件初始化
     */
    protected void pluginInitialize() {
    }

    /**
     * 获取Context
     */
    protected Context getContext() {
        return mUPHybridInterface.getActivity();
    }

    /**
     * 获取WebView
     */
    protected UPWebView getWebView() {
        return mWebView;
    }

    /**
     * 设置原生事件(与js交互)
     */
    public void setNativeEvent(CallbackContext callbackContext) {
    }

    /**
     * 获取线程池
     */
    protected ExecutorService getThreadPool() {
        return mUPHybridInterface.getThreadPool();
    }

    /**
     * 获取服务
     */
    public String getServiceName() {
        return mServiceName;
    }

    /**
     * 执行插件命令
     */
    public boolean execute(String action, String arguments, CallbackContext callbackContext) throws JSONException {
        // A malformed arguments string throws JSONException here, before any subclass code runs.
        return execute(action, new JSONObject(arguments), callbackContext);
    }

    /**
     * 执行插件命令
     */
    public boolean execute(String action, JSONObject arguments, CallbackContext callbackContext) throws JSONException {
        // The base answer for every action is false; plugins override this overload.
        return false;
    }

    /**
     * 外部回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * 启动Activity并等待结果
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        mUPHybridInterface.startActivityForResult(this, intent, requestCode);
    }

    /**
     * 销毁
     */
    public void onDestroy() {
    }

    /**
     * 暂停
     */
    public void onPause() {
    }

    /**
     * 恢复
     */
    public void onResume() {
    }

    /**
     * 新的Intent
     */
    public void onNewIntent(Intent intent) {
    }

    /**
     * 发送消息到插件中
     */
    public Object onMessage(String id, Object data) {
        return null;
    }
}

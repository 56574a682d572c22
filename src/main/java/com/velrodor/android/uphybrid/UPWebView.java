/*
 * A WebView with JavaScript and DOM storage enabled that holds three helpers built around one host
 * interface. A plugin manager runs calls by service and action, a message queue sends plugin
 * results back with their callback ids, and the host object gives plugins the Activity and a
 * shared thread pool. Page, title, alert and file chooser events are forwarded to an optional
 * UPHybridCallBack. An activity result goes to the single plugin that last asked for one, and
 * handleDestroy tears down the plugins and the queue.
 */
package com.velrodor.android.uphybrid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 混合框架的WebView：页面通过 prompt("up://[...]") 调用注册的插件，插件结果经消息队列回传给页面。
 * 页面事件转给 {@link UPHybridCallBack}
 */
public class UPWebView extends WebView {

    /**
     * Runs plugin calls; built with this view and the host interface.
     */
    private final PluginManager mPluginManager;
    private final NativeToJsMessageQueue mMessageQueue;
    private final HybridInterface mHybridInterface;
    private UPHybridCallBack mHybridCallBack;

    @SuppressLint("SetJavaScriptEnabled")
    public UPWebView(Context context) {
        super(context);
        // The host interface is created first because the plugin manager and the message queue
        // both take it.
        mHybridInterface = new HybridInterface(context);
        mPluginManager = new PluginManager(this, mHybridInterface);
        mMessageQueue = new NativeToJsMessageQueue(this, mHybridInterface);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // Both clients receive this view, so page events can reach the forwarding methods below.
        setWebViewClient(new UPWebViewClient(this));
        setWebChromeClient(new UPWebChromeClient(this));
    }

    /**
     * 注册插件
     *
     * @param service     服务名称
     * @param pluginClass 插件类名
     * @param arguments   插件参数，可为null
     */
    public void addPlugin(String service, String pluginClass, HashMap<String, Object> arguments) {
        mPluginManager.addService(service, pluginClass, arguments);
    }

    public void setUpHybridCallback(UPHybridCallBack callBack) {
        // May be null; every forwarding method then does nothing or returns false.
        mHybridCallBack = callBack;
    }

    /**
     * 执行页面发来的插件调用
     */
    public void jsExec(String service, String action, String callbackId, String jsonParams) {
        mPluginManager.exec(service, action, callbackId, jsonParams);
    }

    /**
     * 把插件结果回传给页面
     */
    public void sendPluginResult(PluginResult pluginResult, String callbackId, boolean isNativeEvent) {
        mMessageQueue.addPluginResult(pluginResult, callbackId, isNativeEvent);
    }

    /**
     * 页面销毁时通知所有插件
     */
    public void handleDestroy() {
        // Plugins are told first, then the queued results are reset.
        mPluginManager.onDestroy();
        mMessageQueue.reset();
    }

    /**
     * 宿主的onActivityResult转给发起startActivityForResult的插件
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only one pending plugin is kept, and it is cleared before the call. A plugin that starts
        // another activity inside onActivityResult can therefore register again, and a later
        // result is not sent to it twice. Results that arrive with no pending plugin are dropped.
        UPHybridPlugin plugin = mHybridInterface.mActivityResultCallback;
        mHybridInterface.mActivityResultCallback = null;
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, intent);
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mHybridCallBack != null) {
            mHybridCallBack.onPageStarted(view, url, favicon);
        }
    }

    public void onPageFinished(WebView view, String url) {
        if (mHybridCallBack != null) {
            mHybridCallBack.onPageFinished(view, url);
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
        if (mHybridCallBack != null) {
            mHybridCallBack.onProgressChanged(view, newProgress);
        }
    }

    public void setTitle(String title) {
        if (mHybridCallBack != null) {
            mHybridCallBack.setTitle(title);
        }
    }

    public void showAction(String val, String jsons) {
        if (mHybridCallBack != null) {
            mHybridCallBack.showAction(val, jsons);
        }
    }

    /**
     * 没有回调时返回false，由WebView自己加载
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mHybridCallBack != null && mHybridCallBack.shouldOverrideUrlLoading(view, url);
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // False when no callback is set, the same as when the callback declines the alert.
        return mHybridCallBack != null && mHybridCallBack.onJsAlert(view, url, message, result);
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        if (mHybridCallBack != null) {
            mHybridCallBack.openFileChooser(uploadMsg);
        }
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        if (mHybridCallBack != null) {
            mHybridCallBack.openFileChooser(uploadMsg, acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (mHybridCallBack != null) {
            mHybridCallBack.openFileChooser(uploadMsg, acceptType, capture);
        }
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        // False when no callback is set, so the chooser is then not handled here.
        return mHybridCallBack != null && mHybridCallBack.onShowFileChooser(webView, filePathCallback, params);
    }

    /**
     * 插件所见的宿主：取WebView所在的Activity，插件的startActivityForResult由它发起
     */
    private static final class HybridInterface implements UPHybridInterface {
        /**
         * Context the view was built with; it may be a wrapper around the Activity.
         */
        private final Context mContext;
        /**
         * Created with the view and shared by every plugin of it through getThreadPool.
         */
        private final ExecutorService mThreadPool = Executors.newCachedThreadPool();
        /**
         * Plugin waiting for an activity result; UPWebView.onActivityResult reads and clears it.
         */
        private UPHybridPlugin mActivityResultCallback;

        HybridInterface(Context context) {
            mContext = context;
        }

        @Override
        public Activity getActivity() {
            Context context = mContext;
            // Walks the chain of base contexts. A ContextThemeWrapper around an Activity yields
            // that Activity. A chain that ends in a context that is not a wrapper, such as the
            // application's base context, returns null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        @Override
        public ExecutorService getThreadPool() {
            return mThreadPool;
        }

        @Override
        public void startActivityForResult(UPHybridPlugin command, Intent intent, int requestCode) {
            // The plugin is recorded before launching so that onActivityResult can find it; when
            // no Activity is found, nothing is launched.
            setActivityResultCallback(command);
            Activity activity = getActivity();
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            }
        }

        @Override
        public void setActivityResultCallback(UPHybridPlugin plugin) {
            mActivityResultCallback = plugin;
        }

        @Override
        public Object onMessage(String id, Object data) {
            // This host handles no messages and always answers null.
            return null;
        }
    }
}

package com.velrodor.sdk.hybrid.engine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import com.velrodor.sdk.hybrid.UPHybridPlugin;
import com.velrodor.sdk.hybrid.UPHybridPluginManager;
import com.velrodor.taf.http.HttpClient;
import com.velrodor.taf.http.HttpResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public abstract class UPHybridEngine {
    private static final String UP_HYBRID_SCHEME = "up://";

    protected final Context mContext;
    protected final boolean mIgnoreSSLError;
    protected final UPHybridPluginManager mPluginManager;
    protected final HttpClient mHttpClient;
    /**
     * Keys and values are stored URL-encoded as UTF-8; removeHttpHeader encodes the key the same
     * way so that it matches.
     */
    protected final Map<String, String> mHttpHeaders = new HashMap<>(4);

    protected Host mHost;

    /**
     * Set when a download starts and cleared on page start or on the next resume.
     */
    private boolean mOnDownloading = false;

    public UPHybridEngine(Context context, boolean ignoreSSLError) {
        mContext = context;
        mIgnoreSSLError = ignoreSSLError;
        // The manager receives this engine before subclass construction has finished.
        mPluginManager = new UPHybridPluginManager(mContext, this);
        mHttpClient = HttpClient.defaultHttpClient();
        mHttpClient.setEnableCache(true);
        mHttpClient.setEnableRedirect(false);

        // This runs the abstract initWebView, so subclass fields assigned in their constructors or
        // initializers are still unset inside it.
        init();
    }

    public void setHost(Host host) {
        mHost = host;
    }

    public abstract void initWebView();

    public abstract View getWebView();

    public abstract void loadUrl(String url);

    public abstract void loadHTMLString(String html);

    public abstract void reload();

    public abstract void stopLoading();

    public abstract void executeJavascript(String js, JavascriptCallback callback);

    public abstract void addJavascriptInterface(Object handler, String name);

    public abstract String getUrl();

    public abstract String getTitle();

    public abstract void setUserAgent(String userAgent);

    public abstract boolean canGoBack();

    public abstract boolean canGoForward();

    public abstract boolean goBack();

    public abstract boolean goForward();

    public abstract void setWebViewScrollListener(WebViewScrollListener listener);

    public void addPlugin(UPHybridPlugin plugin) {
        mPluginManager.addPlugin(plugin);
    }

    /**
     * An empty key or value is ignored. Example: key "X Token" is stored as "X+Token", because
     * URLEncoder writes a space as a plus sign.
     */
    public void addHttpHeader(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            mHttpHeaders.put(URLEncoder.encode(key, "UTF-8"), URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void removeHttpHeader(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            mHttpHeaders.remove(URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request code here is the one generated by the plugin manager; without a Host, the
     * request is dropped.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        if (mHost != null) {
            mHost.startActivityForResult(intent, requestCode);
        }
    }

    public void requestPermissions(String[] permissions, int requestCode) {
        if (mHost != null) {
            mHost.requestPermissions(permissions, requestCode);
        }
    }

    public boolean ignoreSSLError() {
        return mIgnoreSSLError;
    }

    /**
     * Returning null means no interception; subclasses may return a response instead.
     */
    public HttpResponse shouldInterceptRequest(String url, String userAgent, Map<String, String> headers) {
        return null;
    }

    /**
     * The host screen must pass results here so that the plugin manager can map the generated code
     * back to its plugin.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        mPluginManager.onActivityResult(requestCode, resultCode, data);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mPluginManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void handleStart() {

    }

    /**
     * After a download began on this page, the page is reloaded once on the next resume.
     */
    public void handleResume() {
        if (mOnDownloading) {
            reload();
            mOnDownloading = false;
        }
    }

    public void handlePause() {

    }

    public void handleStop() {

    }

    public void handleDestroy() {
        mPluginManager.onDestroy();
    }

    public void onDownload(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        mOnDownloading = true;
        if (mHost != null) {
            mHost.onDownloadUrl(url, contentDisposition, mimetype);
        }
    }

    public void onPageStarted(String url) {
        // Clears the previous page's pending result mappings, event subscriptions and queued
        // messages.
        mPluginManager.reset();
        mOnDownloading = false;
        if (mHost != null) {
            mHost.onPageLoadStarted();
        }
    }

    public void onPageFinished(String url) {
        if (mHost != null) {
            mHost.onPageLoadFinished();
        }
    }

    public boolean shouldOverrideUrlLoading(String url) {
        if (mHost != null) {
            return mHost.shouldOverrideUrl(url);
        }
        return false;
    }

    public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (mHost != null) {
            mHost.onPageLoadError(errorCode);
        }
    }

    public void doUpdateVisitedHistory(String url, boolean isReload) {
        if (mHost != null) {
            mHost.onHistoryChange();
        }
    }

    public boolean onJsPrompt(String view, String url, String message) {
        if (message != null && message.startsWith(UP_HYBRID_SCHEME)) {
            String args = message.substring(UP_HYBRID_SCHEME.length());
            if (!TextUtils.isEmpty(args)) {
                mPluginManager.onJsRequest(args);
                return true;
            }
        }
        return false;
    }

    public boolean onJsAlert(String message) {
        if (mHost != null) {
            return mHost.onJsAlert(message);
        }
        return false;
    }

    public void onProgressChanged(int newProgress) {
        if (mHost != null) {
            mHost.onPageLoadProgressChanged(newProgress);
        }
    }

    /**
     * These three use mHost without checking it, so a Host must be set before they are called.
     */
    public View getVideoLoadingProgressView() {
        return mHost.getVideoLoadingProgressView();
    }

    public void onWebViewShowCustomView(View view, WebViewCustomViewCallback callback) {
        mHost.onWebViewShowCustomView(view, callback);
    }

    public void onWebViewHideCustomView() {
        mHost.onWebViewHideCustomView();
    }

    public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptType) {
        if (mHost != null) {
            mHost.onShowFileChooser(filePathCallback, acceptType);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        if (mHost != null) {
            mHost.openFileChooser(uploadFile);
        }
    }

    private void init() {
        initWebView();
    }

    public interface WebViewScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * The plugin manager passes null for this callback, so its scripts report no result.
     */
    public interface JavascriptCallback {
        void onJavascriptResult(String result);
    }

    /**
     * The embedding screen: it receives page load and navigation callbacks, and it launches
     * activities and permission requests on behalf of plugins.
     */
    public interface Host {
        void onPageLoadStarted();

        void onPageLoadFinished();

        void onPageLoadError(int errorCode);

        void onPageLoadProgressChanged(int newProgress);

        boolean shouldOverrideUrl(String url);

        boolean onJsAlert(String message);

        void onHistoryChange();

        void onDownloadUrl(String url, String contentDisposition, String mimetype);

        void onWebViewShowCustomView(View view, WebViewCustomViewCallback callback);

        void onWebViewHideCustomView();

        void startActivity(Intent intent);

        void startActivityForResult(Intent intent, int requestCode);

        void requestPermissions(String[] permissions, int requestCode);

        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> uploadFile);

        View getVideoLoadingProgressView();
    }

    public interface WebViewCustomViewCallback {
        void onWebViewCustomViewHidden();
    }
}

/*
 * Adapts the platform WebView to the hybrid engine base class. initWebView builds a SystemWebView,
 * configures its settings and installs client, chrome-client and download listeners that forward
 * WebView events to the matching engine methods. The remaining overrides delegate navigation,
 * script execution and lifecycle calls straight to that one view, so initWebView must have run
 * before any of them. Scroll events reach the engine through the nested subclass's listener field.
 */
package com.velrodor.sdk.hybrid.engine.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velrodor.sdk.hybrid.engine.UPHybridEngine;

/**
 * 系统WebView实现的engine
 */
public final class SystemEngine extends UPHybridEngine {

    /**
     * Declared without an initializer, so a value assigned by a call made during the superclass
     * constructor is not overwritten when this class's own field initialization runs.
     */
    private SystemWebView mWebView;

    public SystemEngine(Context context, boolean ignoreSSLError) {
        super(context, ignoreSSLError);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void initWebView() {
        // 父类构造函数中调用，此时子类字段尚未初始化
        mWebView = new SystemWebView(mContext);
        // Enables JavaScript, DOM storage, databases and file access, and fits wide pages to the
        // screen using the viewport and overview mode.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Mixed content mode exists only from API 21; compatibility mode lets a secure page load
        // some insecure subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                SystemEngine.this.onPageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                SystemEngine.this.onPageFinished(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return SystemEngine.this.shouldOverrideUrlLoading(url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                SystemEngine.this.onReceivedError(errorCode, description, failingUrl);
            }

            // Continues past the certificate error when ignoreSSLError() returns true and
            // otherwise cancels the load; nothing is forwarded to the engine either way.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (ignoreSSLError()) {
                    handler.proceed();
                } else {
                    handler.cancel();
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                SystemEngine.this.doUpdateVisitedHistory(url, isReload);
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // When the engine consumes the prompt, it is confirmed with an empty string as the
                // script's return value; otherwise the default handling runs.
                if (SystemEngine.this.onJsPrompt(null, url, message)) {
                    result.confirm("");
                    return true;
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // A consumed alert is confirmed at once so the page is not left waiting on it;
                // otherwise the default dialog behaviour applies.
                if (SystemEngine.this.onJsAlert(message)) {
                    result.confirm();
                    return true;
                }
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                SystemEngine.this.onProgressChanged(newProgress);
            }

            @Override
            public View getVideoLoadingProgressView() {
                return SystemEngine.this.getVideoLoadingProgressView();
            }

            @Override
            public void onShowCustomView(View view, final CustomViewCallback callback) {
                // The platform callback is wrapped in the engine's own callback type, and hiding
                // through the wrapper calls onCustomViewHidden on the platform callback.
                onWebViewShowCustomView(view, new WebViewCustomViewCallback() {
                    @Override
                    public void onWebViewCustomViewHidden() {
                        callback.onCustomViewHidden();
                    }
                });
            }

            @Override
            public void onHideCustomView() {
                onWebViewHideCustomView();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Only the first accept type is passed on, or null when there are none or no
                // params. Returning true tells the WebView the chooser is handled, so the engine
                // must later deliver a result to filePathCallback.
                String[] types = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
                SystemEngine.this.onShowFileChooser(filePathCallback, types != null && types.length > 0 ? types[0] : null);
                return true;
            }
        });

        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                onDownload(url, userAgent, contentDisposition, mimetype, contentLength);
            }
        });
    }

    @Override
    public View getWebView() {
        return mWebView;
    }

    @Override
    public void loadUrl(String url) {
        // Custom headers are sent only when mHttpHeaders holds at least one entry.
        if (mHttpHeaders.isEmpty()) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, mHttpHeaders);
        }
    }

    @Override
    public void loadHTMLString(String html) {
        // A null base URL gives the page about:blank as its base, so relative URLs in the markup
        // do not resolve; the text is decoded as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void reload() {
        mWebView.reload();
    }

    @Override
    public void stopLoading() {
        mWebView.stopLoading();
    }

    @Override
    public void executeJavascript(String js, final JavascriptCallback callback) {
        // evaluateJavascript exists from API 19 and returns the script's result asynchronously.
        // Older versions run the script through a javascript: URL, which yields no value, so the
        // callback gets null immediately, possibly before the script has run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    if (callback != null) {
                        callback.onJavascriptResult(value);
                    }
                }
            });
        } else {
            mWebView.loadUrl("javascript:" + js);
            if (callback != null) {
                callback.onJavascriptResult(null);
            }
        }
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public void addJavascriptInterface(Object handler, String name) {
        mWebView.addJavascriptInterface(handler, name);
    }

    @Override
    public String getUrl() {
        return mWebView.getUrl();
    }

    @Override
    public String getTitle() {
        return mWebView.getTitle();
    }

    @Override
    public void setUserAgent(String userAgent) {
        mWebView.getSettings().setUserAgentString(userAgent);
    }

    @Override
    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    @Override
    public boolean canGoForward() {
        return mWebView.canGoForward();
    }

    @Override
    public boolean goBack() {
        // Returns true only when history allowed a step back; false means nothing happened.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public boolean goForward() {
        if (mWebView.canGoForward()) {
            mWebView.goForward();
            return true;
        }
        return false;
    }

    @Override
    public void setWebViewScrollListener(WebViewScrollListener listener) {
        // Only one listener is kept; passing null stops scroll forwarding.
        mWebView.mScrollListener = listener;
    }

    @Override
    public void handleResume() {
        mWebView.onResume();
        super.handleResume();
    }

    @Override
    public void handlePause() {
        mWebView.onPause();
        super.handlePause();
    }

    @Override
    public void handleDestroy() {
        // The base class handles destroy before the view is destroyed, and the WebView must not be
        // used after destroy(), so no other method here should be called afterwards.
        super.handleDestroy();
        mWebView.destroy();
    }

    /**
     * WebView subclass that exposes scroll changes; mScrollListener is set directly by the
     * enclosing engine.
     */
    private static final class SystemWebView extends WebView {
        WebViewScrollListener mScrollListener;

        SystemWebView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            // The platform implementation runs first; then the new and old scroll offsets in
            // pixels go to the listener if one is set.
            super.onScrollChanged(l, t, oldl, oldt);
            if (mScrollListener != null) {
                mScrollListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }
}

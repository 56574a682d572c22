/*
 * Passes page-start, page-finish and URL-override events straight to UPWebView, which decides
 * whether a URL is handled, and cancels every load that reports an SSL error.
 */
package com.velrodor.android.uphybrid;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient
 */
public class UPWebViewClient extends WebViewClient {

    private UPWebView mUpWebView;

    public UPWebViewClient(UPWebView upWebView) {
        mUpWebView = upWebView;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mUpWebView.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        mUpWebView.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mUpWebView.shouldOverrideUrlLoading(view, url);
    }

    /**
     * The handler is cancelled for every SslError type; proceed is never called.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书无效时拒绝加载
        handler.cancel();
    }
}

package com.velrodor.android.uphybrid;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 混合界面回调接口
 */
public interface UPHybridCallBack {

    /**
     * 页面开始加载
     * @param view WebView
     * @param url 加载的页面
     * @param favicon 页面的favicon
     */
    void onPageStarted(WebView view, String url, Bitmap favicon);

    /**
     * 页面加载结束，可以根据情况显示标题、左右按钮、加载状态等
     * @param view WebView
     * @param url 加载的页面
     */
    void onPageFinished(WebView view, String url);

    /**
     * 页面加载进度改变
     * @param view WebView
     * @param newProgress 加载进度
     */
    void onProgressChanged(WebView view, int newProgress);

    /**
     * 显示标题
     * @param title 标题
     */
    void setTitle(String title);

    /**
     * 显示左右按钮
     * @param val 按钮显示类型
     * @param jsons 按钮显示详细配置
     */
    void showAction(String val, String jsons);

    /**
     * Same signature as WebViewClient.shouldOverrideUrlLoading. In that convention, returning true
     * means the host handles the URL and the WebView does not load it, while false lets the
     * WebView load it normally.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * 文件上传回调
     * @param valueCallback 回调
     */
    void openFileChooser(ValueCallback<Uri> valueCallback);

    /**
     * 文件上传回调
     * @param valueCallback 回调
     * @param acceptType type
     */
    void openFileChooser(ValueCallback valueCallback, String acceptType);

    /**
     * 文件上传回调
     * @param valueCallback 回调
     * @param acceptType type
     * @param capture capture
     */
    void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);

    /**
     * Js Alert事件处理
     */
    boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult);

    /**
     * 文件上传回调
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);

}

/*
 * Gives every screen two request paths keyed by UrlFactory codes. NetworkHelper calls get the
 * resolved URL and listener callbacks, while NetworkUtils calls pass the code itself with
 * ApiCallback and ErrorCallback. The default success and error handlers only close the progress
 * dialog, so subclasses override them to use the data. Replies from the older data services arrive
 * through sendMessage and move onto the main thread before receiveMessage sees them.
 */
package com.prinonix.kungfufinance.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prinonix.kungfufinance.Application.KKApplication;
import com.prinonix.kungfufinance.http.DataServiceListener;
import com.prinonix.kungfufinance.network.ApiCallback;
import com.prinonix.kungfufinance.network.ApiError;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.network.ErrorCallback;
import com.prinonix.kungfufinance.network.NetworkUtils;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.prinonix.kungfufinance.setting.Setting;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseListener;
import com.welnetro.core.utils.ActivityManager;
import com.welnetro.core.utils.ToastUtils;

import org.apache.http.client.methods.HttpRequestBase;

import java.util.ArrayList;
import java.util.Map;

/**
 * 页面基类：状态栏、按 UrlFactory 编号发请求、请求进度框、从推送等直接打开时返回重启应用。
 */
public class BaseActivity extends CoreActivity implements DataServiceListener, FailureListener {

    /**
     * 浅色状态栏；子类可覆盖为空以保留系统样式。
     */
    protected void initStatusBar() {
        setStatusTypeFaceColor();
    }

    public void setTitleText(int resId) {
        setTitle(resId);
    }

    /**
     * 进度框跟随编号为 code 的请求，取消进度框即取消该请求。
     */
    public void showProgressDialog(int code) {
        showProgressDialog(UrlFactory.getInstance().getUrl(code));
    }

    public void sendRequest(int code, Map<String, String> params, ResponseListener listener, FailureListener failureListener) {
        // Resolves the code to a URL here; the NetworkUtils overloads take the code itself.
        NetworkHelper.get(UrlFactory.getInstance().getUrl(code), params, listener, failureListener);
    }

    public void sendRequest(int code, ArrayList<String> params, ResponseListener listener, FailureListener failureListener) {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(code), params, listener, failureListener);
    }

    /**
     * 结果交给 onDataResponse / onRequestError。
     */
    public void sendRequest(int code, Map<String, String> params) {
        // Method references to the overridable handlers, so a subclass's onDataResponse receives
        // the result.
        NetworkUtils.get(code, params, this::onDataResponse, this::onRequestError);
    }

    public void sendPostRequest(int code, Map<String, String> params, ResponseListener listener, FailureListener failureListener) {
        NetworkHelper.post(UrlFactory.getInstance().getUrl(code), params, listener, failureListener);
    }

    public void request(int code, Map<String, String> params, ApiCallback callback, ErrorCallback errorCallback) {
        NetworkUtils.get(code, params, callback, errorCallback);
    }

    public void request(int code, ArrayList<String> params, ApiCallback callback, ErrorCallback errorCallback) {
        NetworkUtils.get(code, params, callback, errorCallback);
    }

    public void onDataResponse(ApiResponse response) {
        // Default success handling only closes the dialog; override it to read the response.
        dismissProgressDialog();
    }

    public void onRequestError(ApiError error) {
        dismissProgressDialog();
    }

    /**
     * 请求成功的默认处理：收起进度框。
     */
    public void onResponse(com.welnetro.core.network.ResponseData data) {
        dismissProgressDialog();
    }

    /**
     * 页面自己作为请求的失败回调：收起进度框并提示。
     */
    @Override
    public void onFailure(com.welnetro.core.network.Error error) {
        dismissProgressDialog();
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * 从推送、链接直接打开的页面没有首页在下面，返回时重新启动应用。
     */
    public void restartApp() {
        // Both must hold: this screen is the bottom of its task, and no home screen exists
        // anywhere.
        if (isTaskRoot() && !ActivityManager.homeActivityExist()) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // getLaunchIntentForPackage can return null, and then nothing starts.
            if (intent != null) {
                startActivity(intent);
            }
        }
    }

    /**
     * The application with the settings and listeners of the older screens.
     */
    public KKApplication getApp() {
        // Throws ClassCastException if the application is not a KKApplication.
        return (KKApplication) getApplication();
    }

    public Setting getSetting() {
        return getApp().getSetting();
    }

    public void cancelProgressDialog() {
        dismissProgressDialog();
    }

    /**
     * Bound to the main looper; returning true marks each message handled, so
     * Handler.handleMessage is not called.
     */
    private final Handler serviceHandler = new Handler(Looper.getMainLooper(), msg -> {
        receiveMessage(msg);
        return true;
    });

    /**
     * A reply of the older data services (http.BaseRequest), handed to receiveMessage on the
     * main thread.
     */
    @Override
    public void sendMessage(Message msg) {
        // A copy is queued because the caller's message may be recycled or reused once this
        // returns.
        serviceHandler.sendMessage(Message.obtain(msg));
    }

    /**
     * Does nothing by default; subclasses override it to read service replies.
     */
    protected void receiveMessage(Message msg) {
    }

    /**
     * Empty, so this screen adds no headers to the older services' requests.
     */
    @Override
    public void setHttpHeader(HttpRequestBase httpRequest) {
    }
}

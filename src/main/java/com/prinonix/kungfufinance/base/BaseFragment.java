/*
 * Gives fragments one way to send requests by numbered code and receive replies. sendRequest and
 * sendPostRequest look up the URL for a code in UrlFactory and call NetworkHelper. The request
 * overloads pass the code straight to NetworkUtils, and the short form sends results to
 * onDataResponse and onRequestError for subclasses to override. Whatever thread calls sendMessage,
 * receiveMessage gets a copy on the main thread.
 */
package com.prinonix.kungfufinance.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.prinonix.kungfufinance.http.DataServiceListener;
import com.prinonix.kungfufinance.network.ApiCallback;
import com.prinonix.kungfufinance.network.ApiError;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.network.ErrorCallback;
import com.prinonix.kungfufinance.network.NetworkUtils;
import com.prinonix.kungfufinance.network.UrlFactory;
import com.welnetro.core.base.CoreActivity;
import com.welnetro.core.base.CoreFragment;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.core.network.FailureListener;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.network.ResponseListener;

import org.apache.http.client.methods.HttpRequestBase;

import java.util.Map;

/**
 * Fragment 基类：按 UrlFactory 编号发请求。
 */
public class BaseFragment extends CoreFragment implements DataServiceListener, FailureListener {

    public void sendRequest(int code, Map<String, String> params, ResponseListener listener, FailureListener failureListener) {
        NetworkHelper.get(UrlFactory.getInstance().getUrl(code), params, listener, failureListener);
    }

    public void sendPostRequest(int code, Map<String, String> params, ResponseListener listener, FailureListener failureListener) {
        NetworkHelper.post(UrlFactory.getInstance().getUrl(code), params, listener, failureListener);
    }

    /**
     * 结果交给 onDataResponse / onRequestError。
     */
    public void request(int code, Map<String, String> params) {
        // The method references bind this fragment, so subclass overrides of onDataResponse and
        // onRequestError receive the outcome; both do nothing by default.
        NetworkUtils.get(code, params, this::onDataResponse, this::onRequestError);
    }

    public void request(int code, Map<String, String> params, ApiCallback callback, ErrorCallback errorCallback) {
        NetworkUtils.get(code, params, callback, errorCallback);
    }

    public void onDataResponse(ApiResponse response) {
    }

    /**
     * 子类在这里加载页面数据。
     */
    protected void getData() {
    }

    public void onRequestError(ApiError error) {
    }

    /**
     * 页面自己作为请求的失败回调：收起所在页面的进度框并提示。
     */
    @Override
    public void onFailure(com.welnetro.core.network.Error error) {
        // instanceof is false when getActivity() returns null, so a detached fragment skips the
        // dialog step but still shows the toast.
        if (getActivity() instanceof CoreActivity) {
            ((CoreActivity) getActivity()).dismissProgressDialog();
        }
        ToastUtils.showToast(error.getMessage());
    }

    /**
     * Bound to the main looper, so receiveMessage runs on the UI thread; returning true marks each
     * message as handled.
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
        // Message.obtain(msg) queues a copy, leaving the caller's Message free to be reused or
        // recycled.
        serviceHandler.sendMessage(Message.obtain(msg));
    }

    protected void receiveMessage(Message msg) {
    }

    @Override
    public void setHttpHeader(HttpRequestBase httpRequest) {
    }
}

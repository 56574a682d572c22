/*
 * Runs HTTP requests on one background thread and hands each result to afterRequest on the
 * Handler's thread, with a 10-second timeout and an optional loading dialog shared across calls.
 * request shows or reuses the dialog, submits the work, and passes the Future to handleTimeout.
 * The worker and the timeout share one AtomicBoolean per request, and whichever sets it first
 * decides what is reported. So the callback never gets both a timeout and a posted result.
 * afterRequest classifies responses like HttpAsyncTask without a cancelled case, and calls
 * dismissDialog in every branch.
 */
package com.prinonix.kungfufinance.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.example.loading.LoadingDialog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpExecutors {
    private static final String TAG = "HttpExecutors";
    /**
     * With one thread, requests run one at a time in submission order. Each timer starts at
     * submission, so a request still queued after 10 s is cancelled before it runs and reported as
     * a timeout.
     */
    private static final int THREAD_NUMBER = 1;
    private static ExecutorService es = Executors.newFixedThreadPool(THREAD_NUMBER);
    private static ProgressDialog mDialog;
    /**
     * Created at class initialization, so it posts to the Looper of the thread that first loads
     * this class. new Handler() throws if that thread has no Looper.
     */
    private static Handler mHandler = new Handler();

    public static void request(final String[] params, final HttpCallback callback,
                               final Context context, boolean showDialog) {
        // With showDialog false the dialog is left as is. afterRequest still calls dismissDialog,
        // so this request's completion also closes a dialog shown for another request.
        if (showDialog) {
            // One dialog is kept while calls come from the same context. A different context gets
            // a new one, and the old one is closed first.
            if (mDialog == null || mDialog.getContext() != context) {
                dismissDialog();
                mDialog = new LoadingDialog(context, "", R.raw.global_load, "GIF");
            }
            mDialog.show();
        }
        // A fresh flag per request, read by both the worker and the timeout.
        final AtomicBoolean started = new AtomicBoolean(false);
        // If params[0] is neither get nor post, nothing is submitted, no timeout is scheduled, and
        // the callback is never called.
        if (params[0].equalsIgnoreCase(HttpAsyncTask.GET_METHOD)) {
            handleTimeout(es.submit(new Runnable() {
                @Override
                public void run() {
                    // Losing this race means the timeout has already reported this request, so the
                    // worker stops without sending.
                    if (!started.compareAndSet(false, true)) return;
                    final byte[] result = HttpRequestUtils.sendGetRequest(
                            params[1], params[2], params[3]);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            afterRequest(result,callback, context, params[2]);
                        }
                    });
                }
            }), started, callback, context, params[2]);
        } else if (params[0].equalsIgnoreCase(HttpAsyncTask.POST_METHOD)) {
            handleTimeout(es.submit(new Runnable() {
                @Override
                public void run() {
                    if (!started.compareAndSet(false, true)) return;
                    // An exception from the POST is printed and nothing is posted. Because started
                    // is already set, the timeout will not report either, and the callback gets no
                    // call.
                    try {
                        final byte[] result = HttpRequestUtils.sendPostRequest(
                                params[1], params[2], params[3]);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                afterRequest(result, callback, context, params[2]);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }), started, callback, context, params[2]);
        }
    }
    /**
     * 网络请求结束后,处理请求结果,分非异常和异常两种情况
     * @param result 网络请求结果
     * @param callback 回调接口
     * @param context 网络请求来源上下文
     * @param currentMethod 当前网络请求方法名
     */
    public static void afterRequest(byte[] result, HttpCallback callback,
                                     Context context, String currentMethod){
        //当没有结果的情况,针对登录界面因用户名或密码输入错误而做了些改动
        if (result == null) {
            Log.e(TAG, "**********the bytes returned is null!!!!**********");
            // 检查当前网络是否可用
            if (!checkNetworkState(context)) {
                Toast.makeText(context, "当前网络不可用，请检查网络设置",
                        Toast.LENGTH_SHORT).show();
            } else if(currentMethod.equalsIgnoreCase("user_login")){
                Toast.makeText(context, "登录失败，用户名或密码错误", Toast.LENGTH_SHORT)
                        .show();
            }
            dismissDialog();
            callback.onHttpRequestFailed(null, currentMethod);
        } else if(new String(result).equalsIgnoreCase("timeout")){
            Toast.makeText(context, "请求超时，请检查当前网络环境",
                    Toast.LENGTH_SHORT).show();
            callback.onHttpRequestFailed(null, currentMethod);
            dismissDialog();
        } else {
            try {
                Log.d(TAG, "the result of "+ currentMethod +" is:" + new String(result));
                JSONObject json = new JSONObject(new String(result));
                // A null from checkResult marks success. Otherwise msg holds the error part.
                String msg = HttpRequestUtils.checkResult(json);
                if (msg == null) {
                    // Here and in the non-JSON branch the dialog closes before the callback runs,
                    // while the error branches close it after the callback.
                    dismissDialog();
                    callback.onHttpRequestSucceed(result, currentMethod);
                } else {
                    //解析错误信息并显示给用户
                    try {
                        JSONObject object = new JSONObject(msg);
                        String message = HttpRequestUtils.getErrorMessage(object);
                        if (currentMethod.equalsIgnoreCase("code_get") &&
                                message.equalsIgnoreCase("触发业务流控")){
                            Toast.makeText(context, "操作太频繁，请稍后尝试",
                                    Toast.LENGTH_SHORT).show();
                        } else if ( !((currentMethod.equalsIgnoreCase("cheakOrder") ||
                                message.equalsIgnoreCase("session失效")))) {
                            Toast.makeText(context,
                                    message,
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e){
                        // Only a literal "null" msg that failed JSON parsing is handled: a true
                        // isLogin preference sends the login broadcast, and otherwise a toast asks
                        // the user to log in first.
                        if (msg.equalsIgnoreCase("null")){//即业务数据为空的情况，此时需判断是否是由于未登录导致的
                            if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isLogin", false)){
                                context.sendBroadcast(new Intent("MainActivity_need_to_login"));
                            }else {
                                Toast.makeText(context,
                                        "请先登录再做此操作", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    callback.onHttpRequestFailed(result, currentMethod);
                    dismissDialog();
                }
            } catch (JSONException e) {
                Log.e(TAG, "parse json error: " + e.toString());
                // Bodies that are not JSON are treated as success, so the callback must accept raw
                // bytes.
                dismissDialog();
                // 此处并非一定意味着出错，有些request返回的是非json
                callback.onHttpRequestSucceed(result, currentMethod);
            }
        }
    }

    private static void dismissDialog(){
        // The dialog is hidden but the reference is kept, so the next request from the same
        // context shows it again instead of building a new one.
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }
    }
    private static boolean checkNetworkState(Context context) {
        boolean flag = false;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as unavailable.
        if (manager.getActiveNetworkInfo() != null) {
            flag = manager.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }

    /**
     * After 10 s (1000 * 10 ms), an unfinished task is cancelled with interrupt. A task cancelled
     * before it starts never runs, so the timeout is reported to its callback instead.
     */
    public static void handleTimeout(final Future<?> future, final AtomicBoolean started,
                                      final HttpCallback callback, final Context context,
                                      final String currentMethod){
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: a request submitted at 0 s and still queued at 10 s is cancelled,
                // cancel returns true, and the flag is still false. afterRequest then gets
                // "timeout" and the failure callback runs with null. If the request had started,
                // cancel interrupts it, but the flag is already set, so nothing is reported here.
                if (!future.isDone() && future.cancel(true)
                        && started.compareAndSet(false, true)) {
                    afterRequest("timeout".getBytes(), callback, context, currentMethod);
                }
            }
        }, 1000 * 10);
    }
}

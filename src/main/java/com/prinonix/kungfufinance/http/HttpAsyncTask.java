/*
 * Runs one HTTP request on an AsyncTask worker and reports the outcome on the UI thread to an
 * HttpCallback, tagged with the request method name. Every instance shares the static mContext,
 * mDialog and flag fields. Dialog-showing constructors reuse or replace one LoadingDialog and
 * increment flag, and dismissDialog decrements it, closing the dialog only at zero. execute must
 * get at least four strings: get or post, the address, the method name, and a fourth value passed
 * to HttpRequestUtils. onPostExecute sorts the response into empty, timeout, cancelled, JSON
 * success, JSON error or non-JSON.
 */
package com.prinonix.kungfufinance.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.prinonix.kungfufinance.R;
import com.example.loading.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpAsyncTask extends AsyncTask<String, String, byte[]> {

    private static final String TAG = "HttpAsyncTask";
    public static final String GET_METHOD = "get";
    public static final String POST_METHOD = "post";
    /**
     * Static, so the newest constructor or setContext call decides which context every
     * still-pending task uses for toasts, network checks, preferences and broadcasts.
     */
    private static Context mContext;
    private HttpCallback callback;
    private boolean mShowDialog;
    private String currentMethod;
    private static ProgressDialog mDialog;
    public static int flag = 0;

    /**
     * @param callback 网络操作回调接口，需由使用者定义
     * @param context  网络操作发起者所在的activity，之后后续的操作动作在此activity中执行。
     *                 此参数不可为空。
     */
    public HttpAsyncTask(HttpCallback callback, Context context) {
        this.callback = callback;
        this.mShowDialog = true;
        // The same context with a live dialog reuses it. A new context, or a dialog already
        // released by dismissDialog, gets a new dialog, and any old one still showing is closed
        // first.
        if (context == mContext && mDialog != null){
            if (!mDialog.isShowing()){
                mDialog.show();
            }
        }else {
            if (mDialog != null && mDialog.isShowing()){
                mDialog.dismiss();
            }
            mDialog = new LoadingDialog(context,"", R.raw.global_load, "GIF");
            mDialog.show();
        }
        mContext = context;
        // Each task built here counts as one holder of the dialog. Example: two tasks from one
        // activity raise flag to 2; the first dismissDialog lowers it to 1 and the dialog stays,
        // and the second lowers it to 0 and closes it.
        flag++;


    }

    /**
     * @param callback 网络操作回调接口，需由使用者定义
     * @param context  网络操作发起者所在的activity，之后后续的操作动作在此activity中执行。
     *                 此参数不可为空。
     * @param flag     若为true则会在网络请求时显示加载对话框。在一些后台操作中不建议加此效果。
     */
    public HttpAsyncTask(HttpCallback callback, Context context, boolean flag) {
        this.callback = callback;
        this.mShowDialog = flag;
        // With false no dialog is touched and flag is not counted, and mShowDialog false makes
        // dismissDialog skip its decrement, so the count stays balanced.
        if (flag) {
            if (context == mContext && mDialog != null){
                if (!mDialog.isShowing()){
                    mDialog.show();
                }
            }else {
                if (mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
                mDialog = new LoadingDialog(context,"", R.raw.global_load, "GIF");
                mDialog.show();
            }
            // The parameter named flag hides the static counter, so the class name is needed to
            // reach it.
            HttpAsyncTask.flag++;
        }
        // The context is recorded even without a dialog, because onPostExecute needs it for toasts
        // and checks.
        mContext = context;
    }

    @Override
    protected byte[] doInBackground(String... params) {
        // params中第一个指定POST还是GET方式,第二个指定请求地址,第三个指定请求方法名
        byte[] result = null;
        // Kept in a field so onPostExecute can tag the callback and pick method-specific messages.
        currentMethod = params[2];
        if (currentMethod.equalsIgnoreCase("user_login")) {
            HttpRequestUtils.clearCookie();
        }

            // If params[0] is neither get nor post, no request is sent and result stays null,
            // which onPostExecute reports as a failure.
            if (params[0].equalsIgnoreCase(GET_METHOD)) {
                result = HttpRequestUtils.sendGetRequest(params[1], params[2], params[3]);
            } else if (params[0].equalsIgnoreCase(POST_METHOD)) {
                result = HttpRequestUtils.sendPostRequest(params[1], params[2], params[3]);
            }
            // A search result is held back at least 2 s after the response arrives. If the sleep
            // is interrupted, the trace is printed and the result is still returned.
            if (currentMethod.equalsIgnoreCase("search")){
                try {
                    Thread.sleep(2000); // pause for 2 seconds
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        return result;
    }

    @Override
    protected void onPostExecute(byte[] result) {
        //当没有结果的情况,针对登录界面因用户名或密码输入错误而做了些改动
        if (result == null) {
            Log.e(TAG, "**********the bytes returned is null!!!!**********");
            // 检查当前网络是否可用
            if (!checkNetworkState()) {
                Toast.makeText(mContext, "当前网络不可用，请检查网络设置",
                        Toast.LENGTH_SHORT).show();
            } else if(currentMethod.equalsIgnoreCase("user_login")){
                Toast.makeText(mContext, "登录失败，用户名或密码错误", Toast.LENGTH_SHORT)
                        .show();
            }
            callback.onHttpRequestFailed(null, currentMethod);
            dismissDialog();
        } else if(new String(result).equalsIgnoreCase("timeout")){
            Toast.makeText(mContext, "请求超时，请检查当前网络环境",
                    Toast.LENGTH_SHORT).show();
            callback.onHttpRequestFailed(null, currentMethod);
            dismissDialog();
        } else if (mShowDialog && !mDialog.isShowing()){
            Log.e(TAG,"the request is canceled by user!!");
            callback.onHttpRequestFailed(null, currentMethod);
            dismissDialog();
        } else {
            try {
                Log.d(TAG, "the result of "+ currentMethod +" is:" + new String(result));
                JSONObject json = new JSONObject(new String(result));
                // A null from checkResult marks a passed response. Any other value carries the
                // error part, handled below.
                String msg = HttpRequestUtils.checkResult(json);
                if (msg == null) {
                    callback.onHttpRequestSucceed(result, currentMethod);
                     dismissDialog();
                } else {
                    //解析错误信息并显示给用户
                    try {
                        JSONObject object = new JSONObject(msg);
                        String message = HttpRequestUtils.getErrorMessage(object);
                        if (currentMethod.equalsIgnoreCase("code_get") &&
                                message.equalsIgnoreCase("触发业务流控")){
                            Toast.makeText(mContext, "操作太频繁，请稍后尝试",
                                    Toast.LENGTH_SHORT).show();
                        } else if ( !((currentMethod.equalsIgnoreCase("cheakOrder") ||
                                message.equalsIgnoreCase("session失效")))) {
                            Toast.makeText(mContext,
                                    message,
                                    Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        // Reached when msg is not valid JSON or the message lookup throws. Only
                        // the literal "null" is handled: the stored isLogin preference chooses
                        // between the login broadcast and a toast.
                        if (msg.equalsIgnoreCase("null")){//即业务数据为空的情况，此时需判断是否是由于未登录导致的
                            if (PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean("isLogin", false)){
                                mContext.sendBroadcast(new Intent("MainActivity_need_to_login"));
                            }else {
                                Toast.makeText(mContext,
                                        "请先登录再做此操作", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    callback.onHttpRequestFailed(result, currentMethod);
                    dismissDialog();
                }
            } catch (JSONException e) {
                Log.e(TAG, "parse json error: " + e.toString());
                // 此处并非一定意味着出错，有些request返回的是非json
                callback.onHttpRequestSucceed(result, currentMethod);
                 if (mShowDialog && mDialog.isShowing()) {
                    dismissDialog();
                 }
            }
        }
    }

    /**
     * At 0, the shared dialog is released, so the next constructor builds a new
     * dialog.
     */
    public void dismissDialog(){
        if (mShowDialog){
            // Each call lowers the shared count once, so it must run only once per dialog-showing
            // task. Every onPostExecute branch calls it at most once.
            flag--;
            if (flag == 0){
                if (mDialog.isShowing()){
                    mDialog.dismiss();
                }
                    mDialog = null;

            }
        }
    }

    /**
     * Replaces the shared context for all pending tasks without touching the dialog.
     */
    public static void setContext(Context context){
        mContext = context;
    }

    /**
     * 检查当前网络可用性
     *
     * @return 当前网络是否可用
     */
    private boolean checkNetworkState() {
        boolean flag = false;
        ConnectivityManager manager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network counts as unavailable.
        if (manager.getActiveNetworkInfo() != null) {
            flag = manager.getActiveNetworkInfo().isAvailable();
        }
        return flag;
    }

}

/*
 * Runs the login exchange on its own HandlerThread and keeps the GUID, token and address list
 * current through LoginDataManager. Logins are requested at construction, on connectivity changes,
 * on activity resume or pause at most once per 2.5 minutes, and by set_extra_id calls; each
 * request goes through login(), which merges requests made within 1500 ms into one MSG_LOGIN.
 * handleMessage sends the request, saves and broadcasts whatever the reply changes, and
 * reschedules itself with a growing delay when the reply is missing or carries no usable GUID. The
 * extra IDs and cached login values are read and written only on the handler thread.
 */
package com.velrodor.taf.login;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.widget.Toast;

import com.velrodor.taf.TAFProviderInvoke;
import com.velrodor.taf.protocol.Base.IPListInfo;
import com.velrodor.taf.protocol.Base.LoginRsp;
import com.velrodor.taf.util.AndroidUtil;
import com.velrodor.taf.util.LogUtil;
import com.velrodor.taf.util.StringUtil;
import com.velrodor.taf.util.TAFRemoteLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录服务
 */
public final class LoginService extends TAFProviderInvoke implements Handler.Callback {
    
    /**
     * 服务名称
     */
    public static final String NAME = "login";
    /**
     * 方法：设置扩展信息
     */
    public static final String METHOD_SET_EXTRA_ID = "set_extra_id";
    /**
     * 参数: 扩展信息参数
     */
    public static final String DATA = "data";

    /**
     * The delay grows by this step on each retry, so retry n waits n × 5000 ms: ten retries wait 5
     * s, 10 s, … 50 s, 275 s in total.
     */
    private static final long LOGIN_RETRY_STEP = 5000;
    private static final int MAX_LOGIN_RETRY_COUNT = 10;

    private static final int MSG_LOGIN = 10;
    private static final int MSG_SET_EXTRA_ID = 20;

    private final Context mContext;
    private final boolean mIsTestEnv;
    private final Handler mHandler;
    private LoginAgent mLoginAgent;
    private LoginDataManager mLoginDataManager;

    private byte[] mGUID = null;
    private String mXUA = null;
    private byte[] mToken = null;
    /**
     * Keys are the uri values and values the data strings from set_extra_id calls; the map is sent
     * with every login.
     */
    private Map<String, String> mExtraIDMap = new HashMap<>(2);

    private int mLoginRetryCount = 0;
    private long mLoginRetryDelay = 0L;
    /**
     * Written from activity lifecycle callbacks on the main thread and read on the login thread,
     * hence volatile; once set it stays true, so every later login reports active.
     */
    private volatile boolean mIsUserInteraction = false;

    public LoginService(Context context) {
        super(context);

        mContext = context;

        HandlerThread thread = new HandlerThread("TAFLoginService");
        thread.start();
        // The single handler thread runs logins and extra-ID updates in sequence, so handleMessage
        // never runs concurrently with itself.
        mHandler = new Handler(thread.getLooper(), this);

        mLoginAgent = new LoginAgent(mContext);
        mLoginDataManager = new LoginDataManager(mContext, true);
        // 获取测试环境标识
        mIsTestEnv = mLoginDataManager.isTestEnv();

        // 监听网络变化事件
        mContext.registerReceiver(mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));

        // 监听屏幕交互操作
        if (mContext instanceof Application) {
            ((Application) mContext).registerActivityLifecycleCallbacks(mLifecycleCallbacks);
        }

        // 发送登录消息
        login();

        if (mIsTestEnv) {
            showTestEnvAlert();
        }
    }

    @Override
    public Bundle call(String method, String uri, Bundle extras) {
        if (TextUtils.equals(method, METHOD_SET_EXTRA_ID)) {
            String data = extras != null ? extras.getString(DATA) : null;
            // Hands the work to the login thread and returns null at once; uri becomes the map key
            // and the Bundle's data string the value.
            mHandler.obtainMessage(MSG_SET_EXTRA_ID, new Pair<>(uri, data)).sendToTarget();
            return null;
        }
        return super.call(method, uri, extras);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_LOGIN: {
                // With no network, nothing is sent and no retry is queued; the connectivity
                // receiver triggers the next attempt.
                if (AndroidUtil.isNetworkAvailable(mContext)) {
                    String flag = mIsUserInteraction ? "active" : "background";
                    // Each value is loaded from disk only while it is still null and is then
                    // cached; the update methods replace the cached copy directly.
                    if (mGUID == null) {
                        mGUID = mLoginDataManager.getGUID();
                    }
                    if (mXUA == null) {
                        mXUA = mLoginDataManager.getXUA();
                    }
                    if (mToken == null) {
                        mToken = mLoginDataManager.getToken();
                    }
                    if (mGUID != null) {
                        LogUtil.get(mContext).d("Login with GUID: %s", StringUtil.toHexString(mGUID));
                    }
                    if (mXUA != null) {
                        LogUtil.get(mContext).d("Login with XUA: %s", mXUA);
                    }
                    if (mToken != null) {
                        LogUtil.get(mContext).d("Login with Token: %d bytes", mToken.length);
                    }
                    if (mExtraIDMap != null) {
                        LogUtil.get(mContext).d("Login with ExtraID: %s", mExtraIDMap.toString());
                    }
                    LoginRsp rsp = mLoginAgent.login(flag, mGUID, mXUA, mToken, mExtraIDMap, null);
                    boolean needRetry = false;
                    if (rsp != null) {
                        // A reply counts as failed when neither the GUID sent nor the one returned
                        // has a non-zero byte, but its token and addresses are still applied
                        // below.
                        if (isGUIDEmpty(mGUID) && isGUIDEmpty(rsp.vGUID)) {
                            TAFRemoteLog.error("[TAFLoginService] BAD LOGIN");
                            // GUID为空，需要重试
                            needRetry = true;
                        }
                        if (!isGUIDEmpty(rsp.vGUID)) {
                            updateGUID(rsp.vGUID);
                        }
                        if (rsp.vToken != null && rsp.vToken.length > 0) {
                            updateToken(rsp.vToken);
                        }
                        if (rsp.vInfoList != null && rsp.vInfoList.length > 0) {
                            updateAddress(rsp.vInfoList);
                        }
                        // The counter and delay reset only after a reply that supplied or kept a
                        // GUID.
                        if (!needRetry) {
                            mLoginRetryCount = 0;
                            mLoginRetryDelay = 0;
                        }
                    } else {
                        // 登录失败
                        needRetry = true;
                    }
                    // After ten consecutive failures retries stop; other triggers still send
                    // logins but do not reset the count, so only a successful reply enables
                    // retries again.
                    if (needRetry && mLoginRetryCount < MAX_LOGIN_RETRY_COUNT) {
                        LogUtil.get(mContext).d("Login by retry");
                        mLoginRetryCount++;
                        mLoginRetryDelay += LOGIN_RETRY_STEP;

                        // Removing the pending MSG_LOGIN first keeps at most one login queued, so
                        // a retry replaces a debounced request instead of adding to it.
                        mHandler.removeMessages(MSG_LOGIN);
                        mHandler.sendEmptyMessageDelayed(MSG_LOGIN, mLoginRetryDelay);
                    }
                }
                break;
            }
            case MSG_SET_EXTRA_ID: {
                Pair<String, String> pair = (Pair<String, String>) msg.obj;
                if (!TextUtils.isEmpty(pair.first) && !TextUtils.isEmpty(pair.second)) {
                    mExtraIDMap.put(pair.first, pair.second);
                    login();
                }
                break;
            }
        }
        return true;
    }

    /**
     * 发送登录消息. 延迟1500毫秒发送，期间的重复请求会被合并为一次登录
     */
    private void login() {
        mHandler.removeMessages(MSG_LOGIN);
        mHandler.sendEmptyMessageDelayed(MSG_LOGIN, 1500);
    }

    private void updateGUID(byte[] guid) {
        // Skips the update when the data manager's environment no longer matches the one read at
        // start.
        if (mIsTestEnv != mLoginDataManager.isTestEnv()) {
            return;
        }
        LogUtil.get(mContext).d("GUID changed: %s", StringUtil.toHexString(guid));
        mGUID = guid;
        mLoginDataManager.saveGUID(guid);
        // 发送广播
        Intent intent = new Intent("com.velrodor.taf.TAFManager.ACTION_GUID_CHANGED");
        // Limits the broadcast to this app's own package.
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    private void updateToken(byte[] token) {
        if (mIsTestEnv != mLoginDataManager.isTestEnv()) {
            return;
        }
        LogUtil.get(mContext).d("Token changed: %d bytes", token.length);
        mToken = token;
        mLoginDataManager.saveToken(token);
        // 发送广播
        Intent intent = new Intent("com.velrodor.taf.TAFManager.ACTION_TOKEN_CHANGED");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    private void updateAddress(IPListInfo[] infoList) {
        if (mIsTestEnv != mLoginDataManager.isTestEnv()) {
            return;
        }
        // Flattens the reply so that each non-empty IP string becomes one Address carrying its
        // entry's type and servant array; entries without IPs are skipped, and the list is saved
        // even if it ends up empty.
        List<Address> addressList = new ArrayList<>(infoList.length * 2);
        for (int i = 0; i < infoList.length; i++) {
            IPListInfo temp = infoList[i];
            if (temp != null && temp.vIPList != null && temp.vIPList.length > 0) {
                for (int j = 0; j < temp.vIPList.length; j++) {
                    if (!TextUtils.isEmpty(temp.vIPList[j])) {
                        Address ip = new Address();
                        ip.type = temp.eIpType;
                        ip.address = temp.vIPList[j];
                        ip.servants = temp.vServantList;

                        addressList.add(ip);
                    }
                }
                LogUtil.get(mContext).d("Address updated: %d | %s | %s", temp.eIpType, Arrays.toString(temp.vIPList), Arrays.toString(temp.vServantList));
            }
        }
        mLoginDataManager.saveAddressList(addressList);
        Intent intent = new Intent("com.velrodor.taf.TAFManager.ACTION_ADDRESS_UPDATED");
        intent.setPackage(mContext.getPackageName());
        try {
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Null, zero-length and all-zero arrays all count as empty; the bytes are ORed together, so
     * {0, 0, 1} gives 1 and is not empty.
     */
    private boolean isGUIDEmpty(byte[] guid) {
        boolean isEmpty = true;
        if (guid != null && guid.length > 0) {
            byte result = guid[0];
            for (int i = 1; i < guid.length; i++) {
                result |= guid[i];
            }
            isEmpty = result == 0;
        }
        return isEmpty;
    }

    /**
     * 显示测试环境提示
     */
    private void showTestEnvAlert() {
        // 测试无提示文件，不显示Toast
        File testNoAlertFile = new File(mContext.getFilesDir(), "velrodor_taf_test_no_alert.dat");
        // Creating velrodor_taf_test_no_alert.dat in the files directory silences the alert.
        if (testNoAlertFile.exists()) {
            return;
        }

        final String alert = "[UPTAF] " + mContext.getPackageName() + " 处于测试环境";
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            int count = 0;

            @Override
            public void run() {
                Toast.makeText(mContext, alert, Toast.LENGTH_LONG).show();
                // count is checked before it is incremented, so the toast shows for count 0
                // through 11: twelve times, 30 seconds apart.
                if (count <= 10) {
                    count++;
                    handler.postDelayed(this, 30000);
                }
            }
        });
    }

    private final BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for a lost connection are ignored; only an available network schedules a
            // login.
            if (AndroidUtil.isNetworkAvailable(context)) {
                LogUtil.get(mContext).d("Login by network");
                login();
            }
        }
    };
    private final Application.ActivityLifecycleCallbacks mLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        long nowTime = 0;
        long lastInteractionLoginTime = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            userInteractionEnabled();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            userInteractionEnabled();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        /**
         * 用户交互标识. 交互间隔若小于2.5分钟则不进行活跃登录
         */
        private void userInteractionEnabled() {
            // nowTime is refreshed on every resume or pause, but only a login triggered here moves
            // lastInteractionLoginTime.
            nowTime = SystemClock.elapsedRealtime();
            if (!mIsUserInteraction) {
                mIsUserInteraction = true;
            }
            // 如果间隔大于2.5分钟，则发送登录请求
            if (lastInteractionLoginTime == 0 || (nowTime - lastInteractionLoginTime) >= 1.5E5) {
                lastInteractionLoginTime = nowTime;
                LogUtil.get(mContext).d("Login by user interaction");
                login();
            }
        }
    };
}

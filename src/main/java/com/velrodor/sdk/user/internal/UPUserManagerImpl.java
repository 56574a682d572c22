/*
 * Gives callers one process-wide entry point for user account operations, split across three
 * paths. Stateful actions such as init, login, logout, binding and profile edits become UPUserTask
 * objects. A single background UPUserThread takes these from a bounded queue one at a time, in
 * submission order, and forwards each to the app's own UPUserProvider through
 * ContentResolver.call. Read-only state checks call the same provider synchronously on the
 * caller's thread. Queries such as registration, SMS codes, orders and risk info run on a shared
 * thread pool and call UPUserService directly, and every asynchronous result is posted to the main
 * looper before its callback runs.
 */
package com.velrodor.sdk.user.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.velrodor.base.encrypt.UPMD5;
import com.velrodor.base.log.UPLog;
import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.base.utils.UPNetworkUtil;
import com.velrodor.sdk.user.UPUserCallback;
import com.velrodor.sdk.user.UPUserErrorCode;
import com.velrodor.sdk.user.UPUserResponse;
import com.velrodor.sdk.user.entity.UPPayCallBackInfo;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.sdk.user.entity.UPUserAdvisorOrder;
import com.velrodor.sdk.user.entity.UPUserInfo;
import com.velrodor.sdk.user.entity.UPUserPrivilege;
import com.velrodor.sdk.user.entity.UPUserPrivilegeOrder;
import com.velrodor.sdk.user.entity.UPUserRiskInfo;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class UPUserManagerImpl {
    private static final String TAG = "UPUserManagerImpl";

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile UPUserManagerImpl sInstance;

    /**
     * With 3 core threads, the pool queues up to 256 runnables before it grows, and only then adds
     * threads up to 256, which exit after one idle second. Once both the queue and the threads are
     * full, execute rejects the runnable, and the default policy throws
     * RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(256);
    /**
     * Names pool threads UPUserManager-thread-1, -2 and so on; the atomic counter keeps the
     * numbers unique when several threads are created at once.
     */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, "UPUserManager-thread-" + threadNumber.getAndIncrement());
        }
    };

    private static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(3, 256, 1, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);

    /**
     * Holds tasks for UPUserThread; it is bounded to 256, so the add in enqueue throws
     * IllegalStateException when 256 tasks are already waiting.
     */
    private final BlockingQueue<UPUserTask> mBlockingQueue;
    /**
     * Bound to the main looper, so every callback is delivered on the main thread no matter which
     * thread produced the result.
     */
    private final Handler mMainHandler;

    private UPUserService mQueryService;
    /**
     * Lazily resolved provider URI, cached after the first successful lookup in
     * getUserProviderUri.
     */
    private Uri mUserServiceURI;

    /**
     * Only the context passed on the very first call is used to build the service; later calls
     * return the existing instance and ignore their context.
     */
    public static UPUserManagerImpl getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPUserManagerImpl.class) {
                if (sInstance == null) {
                    sInstance = new UPUserManagerImpl(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts the consumer thread at once, so tasks enqueued right after getInstance are processed
     * without further setup.
     */
    private UPUserManagerImpl(Context context) {
        mQueryService = new UPUserService(context);
        mBlockingQueue = new LinkedBlockingQueue<>(256);
        mMainHandler = new Handler(Looper.getMainLooper());
        new UPUserThread("UPUserThread").start();
    }

    /**
     * Queued like the other tasks, but user_init is one of the two actions that still run when no
     * network is available.
     */
    public void init(Context context, int clientType) {
        Bundle args = new Bundle();
        args.putInt("client_type", clientType);
        new UPUserTask(context, "user_init", null, args).enqueue();
    }

    public void autoLogin(Context context) {
        new UPUserTask(context, "user_auto_login", null, null).enqueue();
    }

    /**
     * Synchronous provider call on the caller's thread; returns null when the call fails or yields
     * no bundle. The class loader is set because the bundle must unparcel an SDK type that the
     * default loader may not resolve.
     */
    public UPUser getUser(Context context) {
        Bundle result = callUserService(context, "get_user", null);
        if (result != null) {
            result.setClassLoader(getClass().getClassLoader());
            return result.getParcelable("data");
        }
        return null;
    }

    public UPUserInfo getUserInfo(Context context) {
        Bundle result = callUserService(context, "get_user_info", null);
        if (result != null) {
            result.setClassLoader(getClass().getClassLoader());
            return result.getParcelable("data");
        }
        return null;
    }

    /**
     * Like the two boolean queries below, reads the "boolean" key and falls back to false when the
     * provider call fails, so false can mean either no or unknown.
     */
    public boolean hasLocalLoginInfo(Context context) {
        Bundle result = callUserService(context, "has_local_login_info", null);
        if (result != null) {
            result.setClassLoader(getClass().getClassLoader());
            return result.getBoolean("boolean");
        }
        return false;
    }

    public boolean isUserLogin(Context context) {
        Bundle result = callUserService(context, "is_user_login", null);
        if (result != null) {
            result.setClassLoader(getClass().getClassLoader());
            return result.getBoolean("boolean");
        }
        return false;
    }

    public boolean isUserRightInited(Context context) {
        Bundle result = callUserService(context, "is_user_right_init", null);
        if (result != null) {
            result.setClassLoader(getClass().getClassLoader());
            return result.getBoolean("boolean");
        }
        return false;
    }

    /**
     * user_logout also runs offline, so a logout is not held back by missing connectivity.
     */
    public void logout(Context context, UPUserCallback callback) {
        UPLog.d(context, TAG, "logout");
        new UPUserTask(context, "user_logout", callback, null).enqueue();
    }

    /**
     * The callback gets whatever the task reads back, the "data" parcelable or else the "string"
     * value; see UPUserTask.run.
     */
    public void modifyHeadPhoto(Context context, String filePath, UPUserCallback<String> callback) {
        UPLog.d(context, TAG, "uploadHeadPhoto - filePath = " + filePath);
        Bundle args = new Bundle();
        args.putString("file_path", filePath);
        new UPUserTask(context, "modify_photo", callback, args).enqueue();
    }

    public void modifyNickName(Context context, String newNickName, UPUserCallback callback) {
        UPLog.d(context, TAG, "modifyNickName - newNickName = " + newNickName);
        Bundle args = new Bundle();
        args.putString("new_nickname", newNickName);
        new UPUserTask(context, "modify_nickname", callback, args).enqueue();
    }

    /**
     * Each of these profile edits only packs its arguments under fixed keys; validation and the
     * server call happen behind the provider action named in the task.
     */
    public void modifyBindPhone(Context context, String oldMobile, String mobile, String smsCode, UPUserCallback callback) {
        UPLog.d(context, TAG, "modifyBindPhone - ");
        Bundle args = new Bundle();
        args.putString("old_mobile", oldMobile);
        args.putString("mobile", mobile);
        args.putString("sms_code", smsCode);
        new UPUserTask(context, "modify_bind_phone", callback, args).enqueue();
    }

    public void firstBindNewPhone(Context context, String mobile, String smsCode, UPUserCallback callback) {
        UPLog.d(context, TAG, "firstBindNewPhone - ");
        Bundle args = new Bundle();
        args.putString("mobile", mobile);
        args.putString("sms_code", smsCode);
        new UPUserTask(context, "bind_new_phone",  callback, args).enqueue();
    }

    /**
     * When isMD5 is false, the plain password is replaced by UPMD5.encode of it before it goes
     * into the bundle. Pass true only for an already encoded password, or it would be encoded
     * twice.
     */
    public void login(Context context, String userName, String password, boolean isMD5, UPUserCallback<UPUser> callback) {
        UPLog.d(context, TAG, "login - userName = " + userName);
        Bundle args = new Bundle();
        args.putString("user_account", userName);
        if (!isMD5) {
            password = UPMD5.encode(password);
        }
        args.putString("user_password", password);
        new UPUserTask(context, "user_login", callback, args).enqueue();
    }

    public void refreshToken(Context context, UPUserCallback<UPUser> callback) {
        UPLog.d(context, TAG, "refreshToken");
        new UPUserTask(context, "refresh_token", callback, null).enqueue();
    }

    /**
     * platformInfo travels as a Parcelable, so the receiving side of the provider call must be
     * able to unparcel UPUserInfo.
     */
    public void bindOpen(Context context, String platformName, String userAccount, String unionId, String openId, UPUserInfo platformInfo, UPUserCallback<UPUser> callback) {
        UPLog.d(context, TAG, "bindOpen");
        Bundle args = new Bundle();
        args.putString("platform_name", platformName);
        args.putString("user_account", userAccount);
        args.putString("unionId", unionId);
        args.putString("open_id", openId);
        args.putParcelable("user_info", platformInfo);
        new UPUserTask(context, "bind_open", callback, args).enqueue();
    }

    public void unbindOpen(Context context, String platformName, String userAccount, String unionId, String openId, UPUserCallback<UPUser> callback) {
        UPLog.d(context, TAG, "unbindOpen");
        Bundle args = new Bundle();
        args.putString("platform_name", platformName);
        args.putString("open_id", openId);
        args.putString("unionId", unionId);
        args.putString("user_account", userAccount);
        new UPUserTask(context, "unbind_open", callback, args).enqueue();
    }

    /**
     * Unlike login, neither password is encoded here, and the new one travels under the same
     * "user_password" key that login uses.
     */
    public void modifyPassword(Context context, String oldPassword, String newPassword, UPUserCallback callback) {
        UPLog.d(context, TAG, "modifyPassword");
        Bundle args = new Bundle();
        args.putString("old_password", oldPassword);
        args.putString("user_password", newPassword);
        new UPUserTask(context, "modify_password", callback, args).enqueue();
    }

    public void thirdPartyLogin(Context context, String platformName, String openId, String unionId, UPUserInfo userInfo, UPUserCallback<UPUser> callback) {
        UPLog.d(context, TAG, "thirdPartyLogin");
        Bundle args = new Bundle();
        args.putString("platform_name", platformName);
        args.putString("open_id", openId);
        args.putString("unionId", unionId);
        args.putParcelable("user_info", userInfo);
        new UPUserTask(context, "third_party_login", callback, args).enqueue();
    }

    public void thirdChannelLogin(Context context, String platformName, String openId, String channel, String nickname, String avatar, String desKey, UPUserCallback<UPUser> callback) {
        UPLog.d(context, TAG, "thirdChannelLogin");
        Bundle args = new Bundle();
        args.putString("platform_name", platformName);
        args.putString("open_id", openId);
        args.putString("channel", channel);
        args.putString("nickname", nickname);
        args.putString("avatar", avatar);
        args.putString("desKey", desKey);
        new UPUserTask(context, "third_channel_login", callback, args).enqueue();
    }

    /**
     * This and the methods below run on the shared pool rather than the task queue. They can run
     * at the same time as each other and as UPUserThread, call UPUserService in this process
     * instead of the provider, and do no network pre-check.
     */
    public void resetPassword(final Context context, final String pwd, final String mobile, final String smsCode, final UPUserCallback callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPLog.d(context, TAG, "resetPassword ");
                UPUserResponse response =  mQueryService.resetPassword(context, pwd, mobile, smsCode);
                callbackToMain(callback, response);
            }
        });
    }

    public void register(final Context context, final String mobile, final String pwd, final UPUserCallback<String> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPLog.d(context, TAG, "register");
                UPUserResponse<String> response = mQueryService.register(context, mobile, pwd);
                callbackToMain(callback, response);
            }
        });
    }

    public void verifySMSCode(final Context context, final String mobile, final String smsCode, final UPUserCallback callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPLog.d(context, TAG, "verifySMSCode - ");
                UPUserResponse response = mQueryService.verifySMSCode(context, mobile, smsCode);
                callbackToMain(callback, response);
            }
        });
    }

    /**
     * Looks up the current user on the pool thread to attach its cid; when nobody is logged in or
     * the provider call fails, cid stays null and is passed on as null.
     */
    public void requestSMSCode(final Context context, final String mobile, final int smsCodeType, final UPUserCallback callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPLog.d(context, TAG, "requestSMSCode -  type" + smsCodeType);
                String cid = null;
                UPUser user = getUser(context);
                if (user != null) {
                    cid = user.cid;
                }
                UPUserResponse response = mQueryService.requestSMSCode(context, mobile, smsCodeType, cid);
                callbackToMain(callback, response);
            }
        });
    }

    public void getSMSCode(final Context context, final String phone, final boolean isRegister, final UPUserCallback<String> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPUserResponse<String> response = mQueryService.getSMSCode(context, phone, isRegister);
                callbackToMain(callback, response);
            }
        });
    }

    /**
     * user may be null here; it is passed on unchanged and UPUserService decides the response.
     */
    public void getUserPrivilegeList(final Context context, final UPUserCallback<List<UPUserPrivilege>> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPUser user = getUser(context);
                UPUserResponse<List<UPUserPrivilege>> response = mQueryService.getUserPrivilegeList(context, user);
                callbackToMain(callback, response);
            }
        });
    }

    public void getPrivilegeOrderList(final Context context, final UPUserCallback<List<UPUserPrivilegeOrder>> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPUser user = getUser(context);
                UPUserResponse<List<UPUserPrivilegeOrder>> response = mQueryService.getPrivilegeOrderList(user);
                callbackToMain(callback, response);
            }
        });
    }

    public void getAdvisorOrderList(final Context context, final int type, final UPUserCallback<List<UPUserAdvisorOrder>> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPUser user = getUser(context);
                UPUserResponse<List<UPUserAdvisorOrder>> response = mQueryService.getAdvisorOrderList(context, type, user);
                callbackToMain(callback, response);
            }
        });
    }

    /**
     * Combines two sources into one count: privilege orders whose status is 180, plus whatever
     * getAdvisorOrderCount returns. For example, privilege orders with statuses 180, 180 and 200
     * and an advisor count of 4 give 2 + 4 = 6.
     */
    public void getOrderListCountForWaitingPay(final Context context, final UPUserCallback<Integer> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPUser user = getUser(context);
                UPUserResponse<Integer> response = new UPUserResponse<>();
                // Without a logged-in user, neither list is queried and the callback gets
                // ERR_CODE_UNLOGINED.
                if (user != null) {
                    UPUserResponse<List<UPUserPrivilegeOrder>> privilegeOrderResponse = mQueryService.getPrivilegeOrderList(user);
                    if (privilegeOrderResponse.isSuccess()) {
                        List<UPUserPrivilegeOrder> list = privilegeOrderResponse.getResult();
                        int count = 0;
                        if (list != null) {
                            for (UPUserPrivilegeOrder item : list) {
                                // 180: order waiting for payment
                                if (item.status == 180) {
                                    count += 1;
                                }
                            }
                        }
                        // The advisor count is added only after the privilege list succeeded, and
                        // whatever number it returns is added as is.
                        count += mQueryService.getAdvisorOrderCount(context, user.cid);
                        // 设置订单总数
                        response.setResult(count);
                    } else {
                        // A failed privilege query ends the count here, forwarding that query's
                        // error code without asking for advisor orders.
                        response.setErrorCode(privilegeOrderResponse.getErrorCode());
                    }
                } else {
                    response.setErrorCode(UPUserErrorCode.ERR_CODE_UNLOGINED);
                }
                callbackToMain(callback, response);
            }
        });
    }

    /**
     * The provider result is discarded; the callback always gets code 0 and a null result once the
     * provider call has returned or failed.
     */
    public void updatePrivilege(final Context context, final UPUserCallback<Void> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                callUserService(context, "update_privilege", null);
                callbackToMain(callback, null, 0);
            }
        });
    }

    /**
     * Uses the user's uid, whereas the order queries pass cid; without a user the service is not
     * called and ERR_CODE_UNLOGINED is reported.
     */
    public void getRiskEvaluating(final Context context, final UPUserCallback<UPUserRiskInfo> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPUserResponse<UPUserRiskInfo> response;
                UPUser user = getUser(context);
                if (user != null) {
                    response = mQueryService.getRiskEvaluating(context, user.uid);
                } else {
                    response = new UPUserResponse<>(UPUserErrorCode.ERR_CODE_UNLOGINED);
                }
                callbackToMain(callback, response);
            }
        });
    }

    public void isFollowWeChatPublic(final Context context, final String uid, final String appId, final UPUserCallback<Boolean> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPUserResponse<Boolean> response = mQueryService.isFollowWeChatPublic(context, uid, appId);
                callbackToMain(callback, response);
            }
        });
    }

    public void getPayCallBack(final Context context, final String uid, final UPUserCallback<UPPayCallBackInfo> callback) {
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                UPUserResponse<UPPayCallBackInfo> response = mQueryService.getPayCallBack(context, uid);
                callbackToMain(callback, response);
            }
        });
    }

    /**
     * Every provider call funnels through here. Any exception, including the RuntimeException that
     * getUserProviderUri throws when the provider is not declared, is swallowed and becomes null,
     * which callers treat as failure.
     */
    private Bundle callUserService(Context context, String method, Bundle args) {
        Bundle result = null;
        try {
            result = context.getContentResolver().call(getUserProviderUri(context), method, null, args);
        } catch (Exception e) {
            // ignored
        }
        return result;
    }

    /**
     * Resolves the provider authority from the package manager once and caches it as a content
     * URI; locking on the class makes concurrent first callers resolve it one at a time.
     */
    private Uri getUserProviderUri(Context context) {
        if (mUserServiceURI == null) {
            synchronized (UPUserManagerImpl.class) {
                if (mUserServiceURI == null) {
                    try {
                        ComponentName cn = new ComponentName(context.getPackageName(), UPUserProvider.class.getName());
                        PackageManager pm = context.getPackageManager();
                        ProviderInfo pi = pm.getProviderInfo(cn, 0);
                        if (pi.exported) {
                            throw new RuntimeException("UPUserProvider MUST NOT be exported");
                        }
                        if (pi.multiprocess) {
                            throw new RuntimeException("UPUserProvider MUST NOT be multi-processed");
                        }
                        String authority = pi.authority.split(";")[0];
                        mUserServiceURI = Uri.parse("content://" + authority);
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new RuntimeException("UPUserProvider not found");
                    } catch (Exception e) {
                        return Uri.parse("content://" + context.getPackageName() + ".UPUserProvider");
                    }
                }
            }
        }
        return mUserServiceURI;
    }

    /**
     * Builds a new UPUserResponse from a bare code and result on the main thread; used where no
     * response object exists, as in queued tasks and updatePrivilege.
     */
    private <T> void callbackToMain(final UPUserCallback<T> callback, final T result, final int callbackCode) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The runnable is posted even for a null callback; this check just drops the
                // result.
                if (callback != null) {
                    callback.onResponse(new UPUserResponse<T>(callbackCode, result));
                }
            }
        });
    }

    /**
     * Hands the same response object, as the worker built it, to the callback on the main thread.
     */
    private <T> void callbackToMain(final UPUserCallback<T> callback, final UPUserResponse<T> response) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        });
    }

    /**
     * Sole consumer of mBlockingQueue, so queued actions never overlap and run in the order they
     * were enqueued. It loops forever; an interrupt while waiting is ignored and the thread goes
     * back to waiting.
     */
    private class UPUserThread extends Thread {
        UPUserThread(String name) {
            super(name);
        }

        @Override
        public void run() {
            // Background priority keeps this loop from competing with the main thread for CPU.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            while (true) {
                try {
                    UPUserTask task = mBlockingQueue.take();
                    if (task != null) {
                        task.run();
                    }
                } catch (InterruptedException e) {
                    // ignored
                }
            }
        }
    }

    /**
     * One queued provider action: the action string doubles as the provider method name, and args
     * is passed through as the call's extras.
     */
    private class UPUserTask implements Runnable {
        private Context context;
        private String action;
        private UPUserCallback callback;
        private Bundle args;

        UPUserTask(Context context, String action, UPUserCallback callback, Bundle args) {
            // Keeps what UPAndroidUtil.getAppContext returns for the caller's context, since the
            // task may wait in the queue long after the caller has returned.
            this.context = UPAndroidUtil.getAppContext(context);
            this.action = action;
            this.callback = callback;
            this.args = args;
        }

        /**
         * Runs on the caller's thread; add throws IllegalStateException when 256 tasks are already
         * queued, and the task is then neither run nor answered.
         */
        void enqueue() {
            mBlockingQueue.add(this);
        }

        @Override
        public void run() {
            int retCode;
            Object data = null;
            // Without a network, only logout and init go ahead; every other action is answered
            // with ERR_CODE_NETWORK_ERR without calling the provider.
            if (UPNetworkUtil.isNetworkAvailable(context) || "user_logout".equals(action) || "user_init".equals(action)) {
                Bundle result = callUserService(context, action, args);
                if (result != null) {
                    // Bundle.getInt gives 0 when the provider bundle has no ret_code.
                    retCode = result.getInt("ret_code");
                    // "data" takes precedence over "string"; if neither key exists, the callback
                    // gets a null result with the returned code.
                    if (result.containsKey("data")) {
                        data = result.getParcelable("data");
                    } else if (result.containsKey("string")) {
                        data = result.getString("string");
                    }
                } else {
                    UPLog.d(context, TAG, "call user service failed!");
                    // A null bundle means the provider call failed or threw, which is reported as
                    // an internal error.
                    retCode = UPUserErrorCode.ERR_CODE_INTERNAL_ERR;
                }
            } else {
                retCode = UPUserErrorCode.ERR_CODE_NETWORK_ERR;
            }
            UPLog.d(context, TAG, "UPUserTask - Run: action = " + action + " retCode = " + retCode);
            callbackToMain(callback, data, retCode);
        }
    }
}

/*
 * Serves as the single entry point for market requests. Requests, responses, failures and socket
 * switches are funnelled as messages onto one background thread. Queued requests go to the network
 * client, which calls back through onResponse/onFailure. Results are handed to the response
 * factory on that thread. Login replies are routed straight to the user object instead. The SDK
 * service shares the same looper, and the static facade methods lazily create the one shared
 * instance before using it.
 */
package com.velrodor.sdk.market.internal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.market.UPMarketCallback;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.UPMarketParam;
import com.velrodor.sdk.market.internal.db.UPMarketCodeDBManager;
import com.velrodor.sdk.market.internal.db.UPMarketDBManager;
import com.velrodor.sdk.market.internal.network.UPMarketNetworkClient;
import com.velrodor.sdk.market.internal.utils.UPMarketLogUtil;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.HQSys.BasicHqAgent;

import java.util.List;

/**
 * 核心处理类
 */
public final class UPMarketCoreManager implements Handler.Callback, UPMarketReqCallback, UPMarketSDKUser.Callback {

    /**
     * Message codes that handleMessage dispatches on; each code carries its own payload shape in
     * msg.obj and msg.arg1.
     */
    private static final int MSG_REQUEST = 1;
    private static final int MSG_RESPONSE = 2;
    private static final int MSG_FAILURE = 3;
    private static final int MSG_SWITCH_SOCKET = 4;

    /**
     * Created lazily by getInstance and never replaced, so the first caller's context decides the
     * configuration.
     */
    private static UPMarketCoreManager sInstance;

    private final Context mContext;
    private final Handler mWorkHandler;
    private final UPMarketNetworkClient mNetworkClient;
    private final UPMarketSDKUser mUser;
    private final UPMarketSDKService mService;

    /**
     * Starts a dedicated HandlerThread whose looper drives both mWorkHandler and mService, so
     * their work is serialized on the same thread.
     */
    private UPMarketCoreManager(Context context) {
        mContext = UPAndroidUtil.getAppContext(context);

        HandlerThread thread = new HandlerThread("UPMarket_WorkThread");
        thread.start();
        Looper looper = thread.getLooper();
        mWorkHandler = new Handler(looper, this);

        mNetworkClient = new UPMarketNetworkClient(mContext, this);
        mUser = new UPMarketSDKUser(context, this);
        mService = new UPMarketSDKService(context, looper);
        mService.start();
    }

    private void sendRequest(int reqType, UPMarketParam param, UPMarketCallback callback) {
        // The factory turns the type and param into a concrete request, and the request is then
        // queued rather than executed on the caller's thread.
        sendRequest(UPMarketReqFactory.create(mContext, reqType, param, callback));
    }

    private void sendRequest(UPMarketRequest request) {
        mWorkHandler.obtainMessage(MSG_REQUEST, request).sendToTarget();
    }

    @Override
    public void switchSocket(boolean isL2, final String pushAddress) {
        // The boolean and address are boxed together in an Object[] because a Message has only one
        // object slot; handleMessage unpacks them in the same order.
        mWorkHandler.obtainMessage(MSG_SWITCH_SOCKET, new Object[]{isL2, pushAddress}).sendToTarget();
    }

    @Override
    public void sendRequestNow(UPMarketRequest request) {
        // Skips the work queue and calls the network client directly on whatever thread invokes
        // this.
        mNetworkClient.performRequestNow(request);
    }

    @Override
    public void onConnectSuccess(boolean isL2) {
        // Only an L2 connection triggers the L2 login; other successful connections do nothing
        // here.
        if (isL2) {
            mUser.doL2Login();
        }
    }

    @Override
    public void onResponse(UPMarketRequest request, TAFResponse resp) {
        // Login replies go straight to mUser on the callback thread, while every other reply is
        // queued and parsed on the work thread.
        if (resp.result instanceof BasicHqAgent.UserLoginResponse) {
            mUser.responseL2Login((BasicHqAgent.UserLoginResponse) resp.result);
        } else {
            mWorkHandler.obtainMessage(MSG_RESPONSE, new Object[]{request, resp}).sendToTarget();
        }
    }

    @Override
    public void onFailure(UPMarketRequest request, int code, Throwable th) {
        // A failed login request is reported to mUser as a null response rather than as an error
        // dispatch.
        if (request.tafRequest instanceof BasicHqAgent.UserLoginRequest) {
            mUser.responseL2Login(null);
        } else {
            // The error code travels in arg1 and the request and throwable in obj, matching the
            // unpacking in MSG_FAILURE.
            mWorkHandler.obtainMessage(MSG_FAILURE, code, 0, new Object[]{request, th}).sendToTarget();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REQUEST:
                sendRequestOnWorker((UPMarketRequest) msg.obj);
                break;
            case MSG_RESPONSE: {
                Object[] resp = (Object[]) msg.obj;
                parseResponseOnWorker((UPMarketRequest) resp[0], (TAFResponse) resp[1]);
                break;
            }
            case MSG_FAILURE: {
                Object[] err = (Object[]) msg.obj;
                parseFailureOnWorker((UPMarketRequest) err[0], msg.arg1, (Throwable) err[1]);
                break;
            }
            case MSG_SWITCH_SOCKET: {
                Object[] resp = (Object[]) msg.obj;
                switchSocketOnWorker((Boolean) resp[0], (String) resp[1]);
                break;
            }
            default:
                break;
        }
        return true;
    }

    private void sendRequestOnWorker(UPMarketRequest request) {
        UPMarketLogUtil.d(mContext, "---sendRequest---", request);
        // isForceHttp is passed through so the network client can choose HTTP over the socket for
        // this request.
        mNetworkClient.performRequest(request, request.isForceHttp());
    }

    private void parseResponseOnWorker(UPMarketRequest request, TAFResponse response) {
        // A response or failure without its originating request is dropped, since the factories
        // need it to find the callback.
        if (request != null) {
            UPMarketRspFactory.dispatchRsp(mContext, request, response);
        }
    }

    private void parseFailureOnWorker(UPMarketRequest request, int code, Throwable th) {
        if (request != null) {
            UPMarketRspFactory.dispatchError(mContext, request, code, th);
        }
    }

    private void switchSocketOnWorker(boolean isL2, final String pushAddress) {
        mNetworkClient.switchSocket(isL2, pushAddress);
    }

    private static UPMarketCoreManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPMarketCoreManager.class) {
                if (sInstance == null) {
                    sInstance = new UPMarketCoreManager(context);
                }
            }
        }
        return sInstance;
    }

    public static void userLogin(Context context, String ver, String account, String token, boolean showFailToast) {
        UPMarketCoreManager coreManager = getInstance(context);
        coreManager.mUser.login(ver, account, token, showFailToast);
    }

    public static void sendRequest(Context context, int reqType, UPMarketParam param, UPMarketCallback callback) {
        UPMarketCoreManager coreManager = getInstance(context);
        coreManager.sendRequest(reqType, param, callback);
    }

    public static void sendRequest(Context context, UPMarketRequest request) {
        UPMarketCoreManager coreManager = getInstance(context);
        coreManager.sendRequest(request);
    }

    public static UPMarketData queryStock(Context context, String code) {
        return queryStock(context, -1, code);
    }

    public static UPMarketData queryStock(Context context, int setcode, String code) {
        return UPMarketSearchEngine.queryStock(context, setcode, code);
    }

    public static List<UPMarketData> queryStockList(Context context, String searchKey, boolean codeOnly, String targetTable) {
        return UPMarketSearchEngine.queryStockList(context, searchKey, codeOnly, targetTable);
    }

    public static int queryHsgtType(Context context, int setcode, String code) {
        return UPMarketDBManager.getInstance(context).queryHsgtType(setcode, code);
    }

    public static String getHostAddress(Context context) {
        UPMarketCoreManager coreManager = getInstance(context);
        return coreManager.mNetworkClient.getHostAddress();
    }

    public static boolean setDebugAddress(Context context, String addressStr) {
        return UPMarketDataCache.setDebugAddress(context, addressStr);
    }

    /**
     * 清除DB中code码表
     */
    public static void clearCodeDBData(Context context) {
        UPMarketCodeDBManager.getInstance(context).clearAllCode();
    }


    /**
     * 获取下个请求间隔
     */
    public static long getMarketNextInterval(Context context , int setcode) {
        // Asks the service to refresh the interval for this market, then reads whatever deadline
        // the cache holds at that moment.
        UPMarketCoreManager coreManager = UPMarketCoreManager.getInstance(context);
        coreManager.mService.refreshInterval(setcode);
        return UPMarketDataCache.getNextInterval(setcode);
    }

    public static short[][] getMarketTradePeriod(int setcode) {
        // Returns the cached period for the market or, when none was stored, the SDK default.
        return UPMarketDataCache.getTradePeriod(setcode);
    }
}

/*
 * Singleton front end over RongIMClient. Settings such as the test flag are stored first.
 * connectToServer runs init once, which starts the client with the key chosen by that flag and
 * registers one message listener and one status listener that fan events out to the listener
 * lists; it then connects with the token. Token requests go to UPIMUPServer. Until init has run,
 * calls that need the client do nothing, report an error or report a disconnected status.
 */
package com.velrodor.sdk.im;

import android.content.Context;

import com.velrodor.sdk.im.entity.UPMessage;
import com.velrodor.sdk.im.entity.UPReceivedStatus;
import com.velrodor.sdk.im.internal.UPIMAdapter;
import com.velrodor.sdk.im.internal.UPIMAddress;
import com.velrodor.sdk.im.internal.UPIMUPServer;
import com.velrodor.sdk.im.util.UPIMLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * IM SDK 入口：获取Token、连接IM服务器、分发收到的消息和连接状态
 */
public final class UPIMManager {
    private static final String TAG = UPIMManager.class.getSimpleName();

    /**
     * init picks the test key when mIsTestEnv is set and otherwise the production key.
     */
    private static final String APP_KEY = "up_im_product";
    private static final String APP_KEY_TEST = "up_im_test";

    private static UPIMManager sInstance;

    private final Context mAppContext;
    /**
     * Copy-on-write lists let the client's callbacks iterate while listeners are added or removed,
     * without a ConcurrentModificationException.
     */
    private final List<IUPIMCallbacks.UPMessageReceiveListener> mReceiveListeners = new CopyOnWriteArrayList<>();
    private final List<IUPIMCallbacks.UPConnectionStatusListener> mStatusListeners = new CopyOnWriteArrayList<>();
    private boolean mIsTestEnv = false;
    private boolean mInited = false;

    /**
     * Double-checked lazy creation; only the application context is kept, so passing an Activity
     * does not hold it in the singleton.
     */
    public static UPIMManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPIMManager.class) {
                if (sInstance == null) {
                    sInstance = new UPIMManager(context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    private UPIMManager(Context appContext) {
        mAppContext = appContext;
    }

    /**
     * 设置是否测试环境，在连接服务器前设置
     */
    public void setTestEvn(boolean isTestEnv) {
        // Read only by init, which runs once, so a change after the first connectToServer has no
        // effect.
        mIsTestEnv = isTestEnv;
    }

    /**
     * 设置UP服务器地址（获取Token等）
     */
    public void setUPServerAddress(String address) {
        UPIMAddress.setUPServerAddress(address);
    }

    public void addMessageReceiverListener(IUPIMCallbacks.UPMessageReceiveListener listener) {
        // Null and duplicate listeners are ignored, so each receives a message once.
        if (listener != null && !mReceiveListeners.contains(listener)) {
            mReceiveListeners.add(listener);
        }
    }

    public void removeMessageReceiverListener(IUPIMCallbacks.UPMessageReceiveListener listener) {
        mReceiveListeners.remove(listener);
    }

    public void addConnectionStatusListener(IUPIMCallbacks.UPConnectionStatusListener listener) {
        if (listener != null && !mStatusListeners.contains(listener)) {
            mStatusListeners.add(listener);
        }
    }

    /**
     * @return 当前连接状态，取值见{@link IUPIMCallbacks.UPConnectionStatusListener}
     */
    public int getCurrentConnectionStatus() {
        // Before init the client has not been started, so the DISCONNECTED value is reported
        // instead of querying it.
        if (!mInited) {
            return RongIMClient.ConnectionStatusListener.ConnectionStatus.DISCONNECTED.getValue();
        }
        return RongIMClient.getInstance().getCurrentConnectionStatus().getValue();
    }

    /**
     * 从UP服务器获取IM Token
     */
    public void getRCUserToken(String userId, String name, String upId, String portraitUri, boolean refresh,
                               IUPIMCallbacks.UPIMDataCallback<String> callback) {
        UPIMUPServer.getInstance(mAppContext).getToken(userId, name, upId, portraitUri, refresh, callback);
    }

    /**
     * 用Token连接IM服务器
     */
    public void connectToServer(String token, final IUPIMCallbacks.UPConnectCallback callback) {
        // init registers the listeners before the first connection so no early message or status
        // change is missed; later calls skip it.
        init();
        RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
                UPIMLog.e(TAG, "connectToServer - token incorrect");
                if (callback != null) {
                    callback.onTokenIncorrect();
                }
            }

            @Override
            public void onSuccess(String userId) {
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                UPIMLog.e(TAG, "connectToServer - error: " + errorCode);
                if (callback != null) {
                    // Client error codes are mapped to this SDK's codes, with the original code's
                    // text as the message.
                    callback.onError(UPIMAdapter.getUPErrorCode(errorCode), String.valueOf(errorCode));
                }
            }
        });
    }

    public void logout() {
        // Without init there is no session, so logout does nothing.
        if (mInited) {
            RongIMClient.getInstance().logout();
        }
    }

    /**
     * 设置消息接收状态（已读、已听等）
     */
    public void setMessageReceivedStatus(long messageId, UPReceivedStatus status, final IUPIMCallbacks.UPIMDataCallback<Boolean> callback) {
        if (!mInited) {
            // Fails at once with the mapped client-not-initialised code and an empty message
            // instead of calling the client.
            if (callback != null) {
                callback.onError(UPIMAdapter.getUPErrorCode(RongIMClient.ErrorCode.BIZ_ERROR_CLIENT_NOT_INIT), "");
            }
            return;
        }
        RongIMClient.getInstance().setMessageReceivedStatus((int) messageId, UPIMAdapter.getRCReceivedStatus(status),
                new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        if (callback != null) {
                            callback.onError(UPIMAdapter.getUPErrorCode(errorCode), String.valueOf(errorCode));
                        }
                    }
                });
    }

    /**
     * synchronized together with the mInited check means concurrent connect calls initialise the
     * client only once; mInited is set only after both listeners are registered.
     */
    private synchronized void init() {
        if (mInited) {
            return;
        }
        RongIMClient.init(mAppContext, mIsTestEnv ? APP_KEY_TEST : APP_KEY);
        RongIMClient.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                UPMessage upMessage = UPIMAdapter.getUPMessage(message);
                boolean handled = false;
                for (IUPIMCallbacks.UPMessageReceiveListener listener : mReceiveListeners) {
                    // |= does not short-circuit, so every listener sees the message even after one
                    // has handled it; the client is told the message was handled if any listener
                    // returned true.
                    handled |= listener.onReceived(upMessage, left);
                }
                return handled;
            }
        });
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                for (IUPIMCallbacks.UPConnectionStatusListener listener : mStatusListeners) {
                    // Status enums are reduced to their integer values before reaching listeners.
                    listener.onChanged(status.getValue());
                }
            }
        });
        mInited = true;
    }
}

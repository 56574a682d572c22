// Stand-in for RongCloud IM SDK (io.rong.imlib.RongIMClient), not served on Maven Central: the IM server runs in process.
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.Message;

/**
 * In-process IM client and server: a connected client's sent messages are stored, given ids and
 * times, and delivered to the registered receive listener on the client's own thread.
 */
public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1), CONNECTED(0), BIZ_ERROR_CLIENT_NOT_INIT(33001), BIZ_ERROR_DATABASE_ERROR(33002),
        BIZ_ERROR_INVALID_PARAMETER(33003), BIZ_ERROR_CONNECTING(33006), PARAMETER_ERROR(33004),
        PARAMETER_INVALID_CHATROOM(23412), RC_CHATROOM_ILLEGAL_ARGUMENT(23413), RC_CONN_PROTO_VERSION_ERROR(31002),
        FORBIDDEN_IN_CHATROOM(23408), FORBIDDEN_IN_GROUP(22408), IPC_DISCONNECT(-2), KICKED_FROM_CHATROOM(23409),
        NOT_IN_CHATROOM(23406), NOT_IN_DISCUSSION(21406), NOT_IN_GROUP(22406), RC_CHATROOM_IS_FULL(23410),
        RC_CHATROOM_NOT_EXIST(23411), RC_CONN_APP_BLOCKED_OR_DELETED(31008), RC_CONN_ID_REJECT(31003),
        RC_CONN_NOT_AUTHRORIZED(31004), RC_CONN_PACKAGE_NAME_INVALID(31007), RC_CONN_USER_BLOCKED(31009),
        RC_CONN_USER_OR_PASSWD_ERROR(31006), RC_DISCONN_USER_BLOCKED(31011), RC_DISCONN_KICK(31010),
        RC_MSG_RESP_TIMEOUT(30003), RC_MSG_SEND_FAIL(30002), REJECTED_BY_BLACKLIST(405);

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return name();
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), DISCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3),
            TOKEN_INCORRECT(4), SERVER_INVALID(5);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface SendMessageCallback {
        void onSuccess(Message message);

        void onError(Message message, ErrorCode errorCode);
    }

    private static final RongIMClient sInstance = new RongIMClient();
    private static OnReceiveMessageListener sReceiveListener;
    private static ConnectionStatusListener sStatusListener;

    private final Map<Integer, Message> mStore = new HashMap<>();
    private Handler mHandler;
    private String mAppKey;
    private String mUserId;
    private int mNextId = 1;
    private ConnectionStatusListener.ConnectionStatus mStatus = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;

    public static RongIMClient getInstance() {
        return sInstance;
    }

    public static synchronized void init(Context context, String appKey) {
        if (sInstance.mHandler == null) {
            HandlerThread thread = new HandlerThread("RongIMClient");
            thread.start();
            sInstance.mHandler = new Handler(thread.getLooper());
        }
        sInstance.mAppKey = appKey;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        sReceiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        sStatusListener = listener;
    }

    /**
     * The token is the one the app server issued; an empty token is refused.
     */
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = sInstance;
        if (client.mHandler == null || TextUtils.isEmpty(client.mAppKey)) {
            if (callback != null) {
                callback.onError(ErrorCode.BIZ_ERROR_CLIENT_NOT_INIT);
            }
            return client;
        }
        client.post(new Runnable() {
            @Override
            public void run() {
                // No server is asked: any non-empty token connects here, whereas the real SDK
                // checks the token with its server and calls onTokenIncorrect only when the server
                // rejects it.
                if (TextUtils.isEmpty(token)) {
                    client.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
                // the app server's token stands for the user on this in-process service
                client.mUserId = token;
                client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) {
                    callback.onSuccess(token);
                }
            }
        });
        return client;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return mStatus;
    }

    public void logout() {
        post(new Runnable() {
            @Override
            public void run() {
                mUserId = null;
                setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
            }
        });
    }

    /**
     * pushContent and pushData are ignored here, while the real SDK uses them for the notification
     * pushed to an offline recipient; the sent message is also passed to this client's own receive
     * listener with zero left, which the real SDK does not do for outgoing messages.
     */
    public void sendMessage(final Message message, String pushContent, String pushData, final SendMessageCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mStatus != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                    message.setSentStatus(Message.SentStatus.FAILED);
                    if (callback != null) {
                        callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL);
                    }
                    return;
                }
                long now = System.currentTimeMillis();
                synchronized (mStore) {
                    message.setMessageId(mNextId++);
                    mStore.put(message.getMessageId(), message);
                }
                message.setSentTime(now);
                message.setReceivedTime(now);
                message.setSentStatus(Message.SentStatus.SENT);
                if (message.getSenderUserId() == null) {
                    message.setSenderUserId(mUserId);
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
                if (sReceiveListener != null) {
                    sReceiveListener.onReceived(message, 0);
                }
            }
        });
    }

    public void setMessageReceivedStatus(final int messageId, final Message.ReceivedStatus status, final ResultCallback<Boolean> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                Message stored;
                synchronized (mStore) {
                    stored = mStore.get(messageId);
                }
                if (stored == null || status == null) {
                    if (callback != null) {
                        callback.onError(ErrorCode.BIZ_ERROR_INVALID_PARAMETER);
                    }
                    return;
                }
                // Only the in-memory store changes, so the flag is lost with the process; the real
                // SDK writes it to its local message database.
                stored.setReceivedStatus(new Message.ReceivedStatus(status.getFlag()));
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }
        });
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        mStatus = status;
        if (sStatusListener != null) {
            sStatusListener.onChanged(status);
        }
    }

    private void post(Runnable r) {
        if (mHandler != null) {
            mHandler.post(r);
        }
    }
}

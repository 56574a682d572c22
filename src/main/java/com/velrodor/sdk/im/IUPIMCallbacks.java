package com.velrodor.sdk.im;

import com.velrodor.sdk.im.entity.UPMessage;

/**
 * IM SDK 回调接口
 */
public class IUPIMCallbacks {

    /**
     * 所有回调的基类
     */
    public interface UPIMBaseCallback {
    }

    /**
     * 带数据的回调
     */
    public interface UPIMDataCallback<T> extends UPIMBaseCallback {
        void onSuccess(T data);

        void onError(int errCode, String message);
    }

    /**
     * 连接服务器回调，成功时返回当前用户ID
     */
    public abstract static class UPConnectCallback implements UPIMDataCallback<String> {
        /**
         * Token错误或过期，需重新获取Token
         */
        public abstract void onTokenIncorrect();
    }

    /**
     * 接收消息监听
     */
    public interface UPMessageReceiveListener {
        /**
         * @param msg       收到的消息
         * @param remaining 剩余未拉取的消息数
         */
        boolean onReceived(UPMessage msg, int remaining);
    }

    /**
     * 连接状态监听：-1 网络不可用，0 已连接，1 连接中，2 已断开，3 被其他设备踢下线，4 Token错误，5 服务器异常
     */
    public interface UPConnectionStatusListener {
        void onChanged(int status);
    }
}

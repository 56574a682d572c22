/*
 * Keeps one TCP connection to a market data server and carries many requests over it, matching
 * answers to requests by request ID. A handler thread runs connect, send and timeout-check work
 * one message at a time. A separate receive thread reads length-prefixed packets from the socket
 * and routes each one either to its pending request or to the callback as a push. Pending requests
 * sit in a SparseArray guarded by its own monitor, and closing the socket fails every one still
 * pending with code -4. The receive thread parks on SOCKET_LOCK until a connect or stop wakes it,
 * and performRequest does nothing until start has created the send handler.
 */
package com.velrodor.sdk.market.internal.network;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.util.SparseArray;

import com.velrodor.base.log.UPLog;
import com.velrodor.sdk.market.internal.UPMarketDataCache;
import com.velrodor.sdk.market.internal.UPMarketRequest;
import com.velrodor.sdk.market.internal.entity.UPMarketAddressEntity;
import com.velrodor.sdk.market.internal.utils.UPMarketPacketUtil;
import com.velrodor.sdk.market.lzma.LZMAUtil;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.wup.BasePacket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Socket网络类
 *
 */
final class UPMarketSocketNetwork implements Handler.Callback {

    /**
     * A request counts as timed out after 30s. The first check runs 15s after a send and repeats
     * every 15s while requests are pending, so a stuck request is noticed roughly 30 to 45 seconds
     * after it was sent.
     */
    private static final String TAG = "UPMarketSocketNetwork";
    // 连接超时 10s
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    // 发起连接消息
    private static final int MSG_CONNECT = 0;
    // 发起请求消息
    private static final int MSG_SEND_REQ = 1;
    // 检测请求超时消息
    private static final int MSG_CHECK_TIMEOUT = 2;
    // 每个消息发送30s后超时
    private static final long REQUEST_TIMEOUT = 30 * 1000;
    // 每15秒查询一次
    private static final long CHECK_INTERVAL = 15 * 1000;
    // 最大连接尝试2次
    private static final int MAX_CONNECT_COUNT = 2;


    // 上下文
    private final Context mContext;
    // 是否为L2行情
    private final boolean mIsL2;
    // 认证
    private final String mToken;
    // 发送线程
    private Handler mSendHandler;
    // 接收线程
    private Thread mReceiveThread;
    // 请求缓存
    private final SparseArray<MyRequest> mRequestMap = new SparseArray<>();
    // SOCKET连接锁
    private final Object SOCKET_LOCK = new Object();
    // 是否已停止
    private boolean mIsStopped = false;
    // 回调
    private final Callback mCallback;
    // 接收数据BUFFER
    private final byte[] mBuffer = new byte[4096];
    // 接收数据拼接BUFFER
    private final ByteArrayOutputStream mOutBuffer = new ByteArrayOutputStream(mBuffer.length);

    // 地址实体
    private UPMarketAddressEntity mRawAddress;
    // Socket
    private Socket mSocket;

    /**
     * The callback is mandatory because the close, send and receive paths call it without a null
     * check; context and token are stored without any check.
     */
    UPMarketSocketNetwork(Context context, boolean isL2, String token, Callback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null !");
        }
        this.mContext = context;
        this.mIsL2 = isL2;
        this.mToken = token;
        this.mCallback = callback;
    }

    /**
     * 判断是否为L2行情
     * @return 是否为L2行情
     */
    boolean isL2() {
        return this.mIsL2;
    }

    /**
     * 获取认证信息
     * @return 认证信息
     */
    String getToken() {
        return mToken;
    }

    /**
     * 启动网络
     */
    void start() {
        // Clearing the flag first lets a restarted network run its receive loop again after an
        // earlier stop.
        mIsStopped = false;
        // Both threads are created only when no send handler exists, that is on the first start or
        // after stop cleared it; later calls only queue another connect.
        if (mSendHandler == null) {
            HandlerThread thread = new HandlerThread("UPMarketSocket_sendThread");
            thread.start();
            Looper looper = thread.getLooper();
            mSendHandler = new Handler(looper, this);

            // 启动Socket接收线程
            mReceiveThread = new Thread(new ReceiveRunnable(), "UPMarketSocket_receiveThread");
            mReceiveThread.start();
        }
        // Dropping any queued connect first collapses repeated start calls into a single pending
        // connect attempt.
        mSendHandler.removeMessages(MSG_CONNECT);
        mSendHandler.obtainMessage(MSG_CONNECT).sendToTarget();
    }

    /**
     * 停止网络
     */
    void stop() {
        // The flag is set before the wake-up below so that a receive thread leaving waitSignal
        // sees it and ends its loop.
        mIsStopped = true;
        // 退出发送线程
        Handler handler = mSendHandler;
        if (handler != null) {
            // Looper.quit discards every queued message, so requests still waiting in the send
            // queue are dropped without any callback.
            handler.getLooper().quit();
            mSendHandler = null;
        }

        // 退出接收线程
        mReceiveThread = null;
        // This wakes a receiver parked in waitSignal; a receiver blocked inside a socket read is
        // instead released by close, whose socket close makes the read throw.
        sendSignal();

        // 关闭Socket
        close();
    }

    /**
     * 发送请求
     * @param req 请求实体
     */
    void performRequest(UPMarketRequest req) {
        Handler handler = mSendHandler;
        if (handler != null) {
            handler.obtainMessage(MSG_SEND_REQ, req).sendToTarget();
        }
    }

    /**
     * 立即发送请求
     * @param req 请求实体
     */
    void performRequestNow(UPMarketRequest req) {
        // This runs on the caller's thread and skips the availability check. With no socket the
        // request is still cached, so it is failed later by a timeout check or by close.
        sendRequest(req);
    }

    /**
     * 获取请求地址
     * @return 请求地址
     */
    String getHostAddress() {
        // The field is copied to a local so the null check and the string use the same object,
        // giving the form ip:port@servantName.
        UPMarketAddressEntity addr = mRawAddress;
        if (addr != null) {
            return addr.ip + ":" + addr.port + "@" + addr.servantName;
        }
        return null;
    }

    /**
     * 判断Socket是否可用
     * @return 是否可用
     */
    private boolean isAvailable() {
        Socket socket = mSocket;
        // The field is read without the lock; the socket counts as usable only if it is connected,
        // not closed and neither stream direction is shut down.
        return socket != null && socket.isConnected() && !socket.isClosed() && !socket.isInputShutdown() && !socket.isOutputShutdown();
    }

    /**
     * 获取Socket
     * @return Socket
     */
    private Socket getSocket() {
        synchronized (this) {
            return mSocket;
        }
    }

    /**
     * 设置SOCKET
     *
     * @param socket 套接字
     * @param addr 地址
     */
    private void setSocket(Socket socket, UPMarketAddressEntity addr) {
        synchronized (this) {
            mSocket = socket;
            mRawAddress = addr;
        }
    }

    /**
     * 关闭Socket
     */
    private void close() {
        // The socket field is cleared in finally, so it becomes null even when close throws.
        synchronized (this) {
            if (mSocket != null) {
                try {
                    mSocket.close();
                } catch (Exception ignore) {
                    // ignore
                } finally {
                    mSocket = null;
                }
            }
            mRawAddress = null;
        }
        // Runs after the monitor is released and reports every cached request, push requests
        // included, as failed with code -4.
        clearRequest();
    }

    /**
     * 清空请求
     */
    private void clearRequest() {
        synchronized (mRequestMap) {
            // Taking index 0 repeatedly drains the map; callbacks run while the map lock is held.
            while (mRequestMap.size() > 0) {
                MyRequest req = mRequestMap.valueAt(0);
                mRequestMap.removeAt(0);
                mCallback.onFailure(req.req, -4, new Exception("Socket be closed !"));
            }
        }
    }

    /**
     * 添加请求缓存
     * @param req 请求
     */
    private void pushRequest(MyRequest req) {
        synchronized (mRequestMap) {
            // A second request with the same reqId replaces the first, which then never receives a
            // response or a failure callback.
            mRequestMap.put(req.req.reqId, req);
        }
    }

    /**
     * 弹出请求缓存
     * @param reqId 请求ID
     * @return 请求实体
     */
    private MyRequest popRequest(int reqId) {
        MyRequest req;
        synchronized (mRequestMap) {
            req = mRequestMap.get(reqId);
            // Push requests stay registered so every later packet with their ID reaches them;
            // ordinary requests are removed on their first response.
            if (req != null && !req.req.isPushReq()) {
                mRequestMap.remove(reqId);
            }
        }
        return req;
    }

    /**
     * 等待信号
     */
    private void waitSignal() {
        synchronized (SOCKET_LOCK) {
            try {
                // Checking and waiting under the same lock that connect and stop use to notify
                // means a signal cannot arrive between the check and the wait. An interrupt is
                // swallowed and the receive loop re-checks.
                if (!mIsStopped && !isAvailable()) {
                    SOCKET_LOCK.wait();
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 发送信号
     */
    private void sendSignal() {
        synchronized (SOCKET_LOCK) {
            SOCKET_LOCK.notifyAll();
        }
    }

    /**
     * 获取服务名称
     * @return 服务名称
     */
    private String getServantName() {
        synchronized (this) {
            return mRawAddress != null ? mRawAddress.servantName : null;
        }
    }

    /**
     * 地址连接失败
     * @param addr 地址
     */
    private void addressFailed(UPMarketAddressEntity addr) {
        UPMarketDataCache.addressFailed(mContext, addr);
    }

    /**
     * 链接
     */
    private boolean connect() {
        // Makes at most two attempts and asks the cache for an address on each one, so an address
        // reported failed can be replaced on the retry. A null address ends the loop and returns
        // false, and failed attempts pause 100ms before retrying.
        int i = 0;
        Socket socket = null;
        UPMarketAddressEntity addr = null;
        while (i++ < MAX_CONNECT_COUNT) {
            try {
                addr = UPMarketDataCache.getAddressEntity(mContext, mIsL2);
                if (addr == null) {
                    break;
                }

                socket = SocketFactory.getDefault().createSocket();
                socket.setKeepAlive(true);
                socket.setReuseAddress(true);
                socket.setTcpNoDelay(true);
                socket.connect(new InetSocketAddress(addr.ip, addr.port), CONNECT_TIMEOUT);

                // 保存SOCKET
                setSocket(socket, addr);
                // The socket is stored before the signal so the woken receiver finds it usable.
                sendSignal();

                UPLog.d(mContext, TAG, "Connect success: address=" + addr.ip + ":" + addr.port + "@" + addr.servantName + ", isL2=" + mIsL2);
                mCallback.onSocketConnectSuccess(this);
                return true;
            } catch (Exception e) {
                if (addr != null) {
                    UPLog.e(mContext, TAG, "Connect " + addr.ip + ":" + addr.port + " failed: " + e.getMessage());
                }
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                // 地址连接失败
                addressFailed(addr);

                SystemClock.sleep(100);
            }
        }
        return false;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every case runs on the send thread, so connects and sends never overlap with each other;
        // the method returns true for all messages.
        switch (msg.what) {
            case MSG_CONNECT:
                if (!isAvailable()) {
                    connect();
                }
                break;
            case MSG_SEND_REQ:
                final UPMarketRequest req = (UPMarketRequest) msg.obj;
                // SOCKET不可用, 重连
                if (!isAvailable() && !connect()) {
                    mCallback.onSocketConnectFailed(req);
                    return true;
                }
                sendRequest(req);
                break;
            case MSG_CHECK_TIMEOUT:
                checkTimeout();
                break;
        }
        return true;
    }

    /**
     * 发送请求
     * @param req 请求
     */
    private void sendRequest(UPMarketRequest req) {
        // 放入缓存
        pushRequest(new MyRequest(req));

        // The request was cached before the write so that a response arriving quickly is already
        // matched. With a null socket nothing is written, but the timeout check is still
        // scheduled.
        try {
            Socket s = getSocket();
            if (s != null) {
                byte[] buf = UPMarketPacketUtil.buildRequest(getServantName(), req);
                s.getOutputStream().write(buf);
                s.getOutputStream().flush();
            }

            // 发送下一次检测超时消息
            sendCheckTimeoutMessage();
        } catch (Exception e) {
            // 发送失败
            UPLog.e(mContext, TAG, "Send pack failed: " + e.getMessage());
            // Removing this request before close keeps it from also receiving the -4 failure that
            // clearRequest sends, so it is reported only through onSocketSendFailed.
            synchronized (mRequestMap) {
                mRequestMap.remove(req.reqId);
            }
            mCallback.onSocketSendFailed(req);

            // 地址连接失败
            addressFailed(mRawAddress);

            // 关闭SOCKET
            close();
        }
    }

    /**
     * 发送下一次检测超时消息
     */
    private void sendCheckTimeoutMessage() {
        Handler handler = mSendHandler;
        // The hasMessages test keeps at most one check queued however many requests are sent.
        if (handler != null && !handler.hasMessages(MSG_CHECK_TIMEOUT)) {
            handler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, CHECK_INTERVAL);
        }
    }

    /**
     * 检测请求超时
     */
    private void checkTimeout() {
        // A single timed-out request closes the socket, failing all pending requests with -4, and
        // no further check is scheduled; the next send reconnects. Push requests never time out
        // but keep the check repeating while they are registered.
        synchronized (mRequestMap) {
            final int count = mRequestMap.size();
            for (int i = 0; i < count; i++) {
                MyRequest req = mRequestMap.valueAt(i);
                if (req.isTimeout()) {
                    // 超时关闭SOCKET
                    UPLog.e(mContext, TAG, "Check request found timeout: " + req.req.toString());

                    // 关闭SOCKET
                    close();
                    return;
                }
            }
            if (mRequestMap.size() > 0) {
                sendCheckTimeoutMessage();
            }
        }
    }

    /**
     * 统一接收数据方法
     *
     * @param is 输入流
     * @return 服务器返回的Wup数据
     * @throws IOException if IO Exception occur
     */
    private BasePacket readData(InputStream is) throws IOException {
        // A frame starts with a 4-byte length that counts the header itself. The header loop
        // handles short reads, and a length of zero or less returns null.
        int offset = 0;
        int remaining = 4;
        do {
            int nRead = is.read(mBuffer, offset, remaining);
            if (nRead == -1) {
                throw new IOException("Read data length failed");
            }
            offset += nRead;
            remaining -= nRead;
        } while (remaining > 0);

        // Big-endian decoding: header bytes 00 00 00 0A give 10, so six body bytes follow and ten
        // bytes are decoded in total.
        int length = (int) ((mBuffer[0] & 0xFF) << 24 | (mBuffer[1] & 0xFF) << 16 | (mBuffer[2] & 0xFF) << 8 | (mBuffer[3] & 0xFF));

        if (length > 0) {
            mOutBuffer.reset();
            mOutBuffer.write(mBuffer, 0, 4);

            // The remaining body is read in chunks of at most the buffer size and appended after
            // the header already copied into the output buffer.
            remaining = length = length - 4;
            do {
                int nRead = is.read(mBuffer, 0, Math.min(remaining, mBuffer.length));
                if (nRead == -1) {
                    throw new IOException("Read data content failed");
                }
                remaining -= nRead;
                mOutBuffer.write(mBuffer, 0, nRead);
            } while (remaining > 0);

            byte[] result = mOutBuffer.toByteArray();
            return UPMarketPacketUtil.decode(result);
        }
        return null;
    }

    /**
     * Code -4 in onFailure comes from close; send and connect failures use their own methods
     * instead of onFailure.
     */
    interface Callback {
        /**
         * 网络失败
         * @param request 请求
         * @param code 错误类型
         * @param error 错误
         */
        void onFailure(UPMarketRequest request, int code, Throwable error);

        /**
         * 网络成功
         * @param request 请求
         * @param response 返回数据
         */
        void onResponse(UPMarketRequest request, TAFResponse response);

        /**
         * Socket连接失败
         * @param request 请求
         */
        void onSocketConnectFailed(UPMarketRequest request);

        /**
         * Socket连接成功
         * @param network 网络
         */
        void onSocketConnectSuccess(UPMarketSocketNetwork network);

        /**
         * SOCKET接收推送
         * @param packet 接收数据
         */
        void onSocketReceivePush(BasePacket packet);

        /**
         * Socket发送数据失败
         * @param request 请求
         */
        void onSocketSendFailed(UPMarketRequest request);
    }

    /**
     * 请求类
     */
    private class MyRequest {
        final UPMarketRequest req;
        final long sendTime;

        /**
         * elapsedRealtime is monotonic, so wall-clock changes do not shift the timeout.
         */
        MyRequest(UPMarketRequest request) {
            this.req = request;
            this.sendTime = SystemClock.elapsedRealtime();
        }

        boolean isTimeout() {
            if (req.isPushReq()) {
                return false;
            }
            return (SystemClock.elapsedRealtime() - sendTime) >= REQUEST_TIMEOUT;
        }
    }

    /**
     * 接收数据线程
     */
    private class ReceiveRunnable implements Runnable {

        @SuppressWarnings("checkstyle:LineLength")
        @Override
        public void run() {
            // Each pass checks the stop flag first, so the loop ends after stop even when the wait
            // returns with no socket.
            Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
            while (true) {
                if (mIsStopped) {
                    break;
                }
                if (!isAvailable()) {
                    waitSignal();
                }

                MyRequest req = null;
                try {
                    Socket socket = getSocket();
                    if (socket != null) {
                        InputStream is = socket.getInputStream();
                        BasePacket pkg = readData(is);
                        if (pkg == null) {
                            // A non-positive frame length ends this thread; start does not create
                            // a new one while the send handler still exists.
                            break;
                        }
                        // 解析响应, 103为LZMA压缩包
                        if (pkg.cPacketType == 103) {
                            pkg.sBuffer = LZMAUtil.decode(pkg.sBuffer);
                        }
                        // The lookup decides the route: a packet with a cached ID is parsed with
                        // that request's type, and any other packet goes out as a push.
                        req = popRequest(pkg.iRequestId);
                        if (req != null) {
                            TAFResponse response = UPMarketPacketUtil.parseResponse(pkg, req.req.reqType);
                            // 返回请求
                            mCallback.onResponse(req.req, response);
                        } else {
                            // 请求实体为空，主动推送
                            mCallback.onSocketReceivePush(pkg);
                        }
                    }
                } catch (Exception e) {
                    // 接收失败
                    UPLog.e(mContext, TAG, "Receive pack failed: " + e.getMessage());

                    // Any read, decompression or parse failure closes the socket, failing every
                    // cached request with -4. A request already popped is no longer cached, so it
                    // gets its own error response below.
                    close();
                    if (req != null) {
                        mCallback.onResponse(req.req, TAFResponse.error(new Exception("Parse response failed !")));
                    }
                }
            }
        }
    }
}

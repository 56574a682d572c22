/*
 * Sends market requests over HTTP on a shared pool of two worker threads and passes each result to
 * a Callback on that worker thread. Before each request runs, its address is set. A response whose
 * raw packet is type 103 is decoded with LZMAUtil and parsed again before the success check. An
 * unsuccessful response goes to onFailure with code -3. An instance only binds a context and a
 * callback to the static performRequest.
 */
package com.velrodor.sdk.market.internal.network;

import android.content.Context;
import android.support.annotation.NonNull;

import com.velrodor.base.log.UPLog;
import com.velrodor.sdk.market.internal.UPMarketRequest;
import com.velrodor.sdk.market.lzma.LZMAUtil;
import com.velrodor.taf.network.TAFNetwork;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.wup.UniPacketAndroid;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 网络请求的类
 */
public final class UPMarketHttpNetwork {

    private static final String TAG = "UPMarketHttpNetwork";

    /**
     * Holds up to 256 waiting requests. When both threads are busy and the queue is full,
     * ThreadPoolExecutor's default policy makes execute throw RejectedExecutionException in the
     * caller.
     */
    private static final BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(256);
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Threads are numbered from 1 across the process, such as -thread-1 and -thread-2. The
            // counter is atomic because the factory can be called from different threads.
            return new Thread(r, "UPMarketHttpNetwork-thread-" + threadNumber.getAndIncrement());
        }
    };
    /**
     * Core and maximum size are both 2, so at most two requests run at once. The 10-second
     * keep-alive only applies to threads above the core size, so both threads stay alive once
     * created.
     */
    private static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(2, 2, 10, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);

    private final Context mContext;
    private final Callback mCallback;

    /**
     * 构造HTTP网络请求
     *
     * @param context  Context
     * @param callback 回调
     */
    UPMarketHttpNetwork(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * 请求行情数据
     *
     * @param marketRequest 请求值
     */
    void performRequest(UPMarketRequest marketRequest) {
        performRequest(mContext, marketRequest, mCallback);
    }

    /**
     * 请求行情数据（静态方法）
     *
     * @param context       Context
     * @param marketRequest 请求值
     * @param callback      回调
     */
    public static void performRequest(final Context context, final UPMarketRequest marketRequest, final Callback callback) {
        // Returns at once; the request runs and the callback fires on a pool thread, not on the
        // caller's thread.
        THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Any address set on the request earlier is overwritten here.
                marketRequest.tafRequest.setAddress("http://market-api.example");
                // Blocks this pool thread until the request finishes.
                TAFResponse tafResponse = TAFNetwork.get(context).execute(marketRequest.tafRequest);
                if (tafResponse.rawPacket != null) {
                    UniPacketAndroid rawPacket = tafResponse.rawPacket;
                    // 类型103的包体为LZMA压缩数据，需解压后重新解析
                    if (rawPacket.getPacketType() == 103) {
                        try {
                            rawPacket.setPacketBuffer(LZMAUtil.decode(rawPacket.getPacketBuffer()));
                            // The rebuilt response replaces the original only if both decoding and
                            // parsing succeed. Otherwise the error is logged and the original
                            // response is checked below.
                            tafResponse = TAFResponse.result(marketRequest.tafRequest.parseResponse(rawPacket), rawPacket);
                        } catch (Exception e) {
                            UPLog.e(context, TAG, e.getMessage());
                        }
                    }
                }

                // With a null callback the result is dropped.
                if (callback != null) {
                    if (tafResponse.isSuccessful()) {
                        callback.onResponse(marketRequest, tafResponse);
                    } else {
                        // The response's error is passed on unchanged and may be null.
                        callback.onFailure(marketRequest, -3, tafResponse.error);
                    }
                }
            }
        });
    }

    public interface Callback {

        /**
         * 返回Response时调用
         *
         * @param marketRequest   发起的请求值
         * @param marketResponse  获取的Response值
         */
        void onResponse(UPMarketRequest marketRequest, TAFResponse marketResponse);

        /**
         * 返回错误信息时调用
         *
         * @param marketRequest 	发起的请求值
         * @param errorCode 		错误码
         * @param error    			error信息
         */
        void onFailure(UPMarketRequest marketRequest, int errorCode, Throwable error);
    }
}

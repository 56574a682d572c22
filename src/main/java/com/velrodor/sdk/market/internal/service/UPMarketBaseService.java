/*
 * Shared base for the market services. It holds the context and a Handler on a worker looper that
 * routes messages to the subclass's handleMessage. It also holds one request status that
 * subclasses move between NONE, ING, SUCCESS and FAILED.
 */
package com.velrodor.sdk.market.internal.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * SDK的服务基类
 */
abstract class UPMarketBaseService implements Handler.Callback {

    final static byte REQ_STATUS_NONE = 0;
    final static byte REQ_STATUS_ING = 1;
    final static byte REQ_STATUS_SUCCESS = 2;
    final static byte REQ_STATUS_FAILED = 3;

    final String TAG = getClass().getSimpleName();

    final Context mContext;
    Handler mWorkHandler;               // 工作线程的Handler（将需要在工作线程中执行的逻辑都放到工作线程中去执行）

    byte mReqStatus = REQ_STATUS_NONE;  // 请求状态

    /**
     * 构建基类
     *
     * @param context 上下文
     * @param looper  工作线程的Looper，不能是主线程的Looper
     */
    UPMarketBaseService(Context context, Looper looper) {
        if (looper == Looper.getMainLooper()) { // 防止创建在主线程
            throw new IllegalArgumentException("looper cannot be main looper !");
        }

        mContext = context;
        mWorkHandler = new Handler(looper, this);
    }

    /**
     * 构建基类
     *
     * @param context  上下文
     */
    UPMarketBaseService(Context context) {
        // This constructor leaves mWorkHandler null, so a subclass that uses it must create the
        // handler itself before sending anything, as the code service does.
        mContext = context;
    }

    /**
     * 抽象的启动方法
     */
    public abstract void start();

    /**
     * 判断是否正在网络请求中
     *
     * @return true，正在网络请求中false，没有进行网络请求
     */
    boolean isRequesting() {
        return mReqStatus == REQ_STATUS_ING;
    }

    /**
     * 是否请求失败
     */
    public boolean isRequestFailed() {
        return mReqStatus == REQ_STATUS_FAILED;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // The default consumes every message without acting on it; the subclasses override it to
        // do their work.
        return true;
    }

}

package com.velrodor.taf.statistics;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.support.v4.util.Pools;
import android.text.TextUtils;
import android.util.SparseArray;

import com.velrodor.taf.TAFProviderInvoke;
import com.velrodor.taf.util.AndroidUtil;

/**
 * 协议统计类
 */
public final class TAFStatistics {

    /**
     * 设置uid, 上报统计数据时一并上传
     *
     * @param uid 用户ID
     */
    public static void setUID(Context context, String uid) {
        TAFProviderInvoke.call(context, StatisticsService.NAME, StatisticsService.METHOD_SET_UID, uid, null);
    }

    /**
     * 请求上传统计数据
     */
    public static void upload(Context context) {
        TAFProviderInvoke.call(context, StatisticsService.NAME, StatisticsService.METHOD_UPLOAD, null, null);
    }

    private static final String TAF_UI_ENTER = "TAF_UI_ENTER";
    private static final String TAF_UI_EXIT = "TAF_UI_EXIT";
    private static final String TAF_UI_CLICK = "TAF_UI_CLICK";
    private static final String TAF_TIME = "TAF_TIME";

    private static final int TYPE_AVG = 1;
    private static final int TYPE_SUM = 2;
    private static final int TYPE_KEY_AVG = 3;
    private static final int TYPE_KEY_SUM = 4;

    private static final HandlerThread sHandlerThread = new HandlerThread("TAFStatistics");
    private static final Pools.SynchronizedPool<StatisticsObject> sPools = new Pools.SynchronizedPool<StatisticsObject>(64);

    static {
        sHandlerThread.setPriority(Thread.MIN_PRIORITY);
        sHandlerThread.start();
    }

    private final Context mContext;
    private final String mBID;
    private final SparseArray<Long> mTimeMap;
    private final Handler mHandler;

    /**
     * 构建一个统计实例
     *
     * @param context 可以传递Application或Activity
     * @param bid     业务ID, 唯一标识该模块
     */
    public TAFStatistics(Context context, String bid) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        if (TextUtils.isEmpty(bid)) {
            throw new IllegalArgumentException("bid is empty");
        }
        mContext = AndroidUtil.getBaseContext(context);
        mBID = bid;

        mTimeMap = new SparseArray<Long>();
        mHandler = new Handler(sHandlerThread.getLooper());
    }

    /**
     * 页面进入事件
     *
     * @param key 键
     */
    public void uiEnter(String key) {
        count(TAF_UI_ENTER, key);
    }

    public void uiEnter(String key, String[] name) {
        count(TAF_UI_ENTER, key, name);
    }

    /**
     * 页面退出事件
     *
     * @param key 键
     */
    public void uiExit(String key) {
        count(TAF_UI_EXIT, key);
    }

    public void uiExit(String key, String[] name) {
        count(TAF_UI_EXIT, key, name);
    }

    /**
     * 页面点击事件
     *
     * @param key 键
     */
    public void uiClick(String key) {
        count(TAF_UI_CLICK, key);
    }

    public void uiClick(String key, String[] name) {
        count(TAF_UI_CLICK, key, name);
    }

    /**
     * 时间开始事件
     *
     * @param key 键
     */
    public void timeStart(String key) {
        timeStart(key, null);
    }

    public void timeStart(String key, String[] name) {
        long curTime = SystemClock.elapsedRealtime();
        synchronized (mTimeMap) {
            mTimeMap.put(makeName(key, name).hashCode(), curTime);
        }
    }

    /**
     * 时间停止事件
     *
     * @param key 键
     */
    public void timeStop(String key) {
        timeStop(key, null);
    }

    public void timeStop(String key, String[] name) {
        final long curTime = SystemClock.elapsedRealtime();
        final String combName = makeName(key, name);
        long time = -1;
        synchronized (mTimeMap) {
            int index = mTimeMap.indexOfKey(combName.hashCode());
            if (index >= 0) {
                time = mTimeMap.valueAt(index);
                mTimeMap.removeAt(index);
            }
        }
        if (time >= 0) {
            avg(TAF_TIME, combName, (int) (curTime - time));
        }
    }

    /**
     * 平均值的统计
     *
     * @param key   键
     * @param value 数值
     */
    public void avg(String key, int value) {
        avg(key, null, null, value);
    }

    /**
     * 平均值的统计
     *
     * @param key   键
     * @param name  名字
     * @param value 数值
     */
    public void avg(String key, String name, int value) {
        avg(key, name, null, value);
    }

    /**
     * 次数的统计
     *
     * @param key 键
     */
    public void count(String key) {
        count(key, null, null);
    }

    /**
     * 次数的统计
     *
     * @param key  键
     * @param name 名字
     */
    public void count(String key, String name) {
        count(key, name, null);
    }

    /**
     * 值的统计
     *
     * @param key   键
     * @param value 数值
     */
    public void sum(String key, int value) {
        sum(key, null, null, value);
    }

    /**
     * 值的统计
     *
     * @param key   键
     * @param name  名字
     * @param value 数值
     */
    public void sum(String key, String name, int value) {
        sum(key, name, null, value);
    }

    /**
     * 平均值的统计
     *
     * @param key    键
     * @param name   名字
     * @param param  参数
     * @param value  数值
     */
    public void avg(String key, String name, String[] param, int value) {
        String combName = makeName(name, param);

        int type = (!TextUtils.isEmpty(combName)) ? TYPE_KEY_AVG : TYPE_AVG;
        save(key, type, combName, value);
    }

    /**
     * 次数的统计
     *
     * @param key    键
     * @param name   名字
     * @param param  参数
     */
    public void count(String key, String name, String[] param) {
        sum(key, name, param, 1);
    }

    /**
     * 值的统计
     *
     * @param key    键
     * @param name   名字
     * @param param  参数
     * @param value  数值
     */
    public void sum(String key, String name, String[] param, int value) {
        String combName = makeName(name, param);

        int type = (!TextUtils.isEmpty(combName)) ? TYPE_KEY_SUM : TYPE_SUM;
        save(key, type, combName, value);
    }

    private void save(String key, int type, String name, int value) {
        if (TextUtils.isEmpty(key)) {
            throw new RuntimeException("key is empty");
        }

        StatisticsObject statisticsObject = sPools.acquire();
        if (statisticsObject == null) {
            statisticsObject = new StatisticsObject();
        }
        statisticsObject.update(mContext, mBID, key, type, name, value);
        mHandler.post(statisticsObject);
    }

    private String makeName(String name, String[] param) {
        if (param != null && param.length > 0) {
            int paramLen = param.length;
            StringBuilder sb = new StringBuilder(32);
            sb.append(name);
            for (int i = 0; i < paramLen; i++) {
                sb.append("_").append(param[i]);
            }
            return sb.toString();
        } else {
            return name;
        }
    }

    /**
     * 统计对象
     */
    static class StatisticsObject implements Runnable {

        Context context;
        final ContentValues values = new ContentValues(6);

        public void update(Context context, String bid, String key, int type, String name, int value) {
            this.context = context;
            values.put(StatisticsService.StatisticsDB.STATISTICS_BID, bid);
            values.put(StatisticsService.StatisticsDB.STATISTICS_KEY, key);
            values.put(StatisticsService.StatisticsDB.STATISTICS_TYPE, type);
            values.put(StatisticsService.StatisticsDB.STATISTICS_NAME, name);
            values.put(StatisticsService.StatisticsDB.STATISTICS_VALUE, value);
        }

        public void clear() {
            this.context = null;
            this.values.clear();
        }

        @Override
        public void run() {
            try {
                TAFProviderInvoke.insert(context, StatisticsService.NAME, StatisticsService.NAME, values);
            } finally {
                clear();
                sPools.release(this);
            }
        }
    }

}

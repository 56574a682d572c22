package com.velrodor.taf.statistics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.velrodor.taf.TAFManager;
import com.velrodor.taf.TAFProviderInvoke;
import com.velrodor.taf.network.TAFResponse;
import com.velrodor.taf.protocol.Base.AppStatAgent;
import com.velrodor.taf.protocol.Base.StatEvent;
import com.velrodor.taf.protocol.Base.StatEventList;
import com.velrodor.taf.protocol.Base.StatValue;
import com.velrodor.taf.util.AndroidUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 协议统计服务
 */
public final class StatisticsService extends TAFProviderInvoke {

    public static final String NAME = "statistics";

    public static final String METHOD_UPLOAD = "UPLOAD";
    public static final String METHOD_SET_UID = "SET_UID";

    private static final String[] PROJECTION_XUA = {
            StatisticsDB.XUA_HASH, StatisticsDB.XUA_XUA
    };

    private static final long UPLOAD_INTERVAL = 2 * 60 * 60 * 1000; // 2小时
    private static final long EXPIRED_TIME = 5 * 24 * 60 * 60 * 1000; // 5天

    private static final StatisticsCounter COUNTER = new StatisticsCounter();

    private static String sXUA = null;
    private static int sXUAHash = 0;

    private StatisticsDB mStatisticsDB;
    private Handler mHandler;

    public StatisticsService(Context context) {
        super(context);

        HandlerThread handlerThread = new HandlerThread("TAFStatisticsService");
        handlerThread.start();
        mStatisticsDB = new StatisticsDB(context);
        mHandler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        case MSG_UPLOAD: {
                            boolean force = (msg.arg1 > 0);
                            performUpload(force);
                            break;
                        }
                        case MSG_DELETE: {
                            deleteExpiredData();
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Nothing
                }
                return true;
            }
        });
        mHandler.sendEmptyMessage(MSG_DELETE);
        startUpload(false);
    }

    @Override
    public Uri insert(String table, ContentValues contentValues) {
        ensureXUA();
        boolean upload = false;
        if (NAME.equals(table)) {
            SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
            long time = System.currentTimeMillis();
            contentValues.put(StatisticsDB.STATISTICS_TIME, time);
            contentValues.put(StatisticsDB.STATISTICS_XUA, sXUAHash);
            long id = db.insert(StatisticsDB.TABLE_STATISTICS, null, contentValues);
            if ((id % 10) == 0) {
                upload = true; // 10条数据请求一次
            }
        }
        if (upload) {
            startUpload(true);
        }
        return null;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (METHOD_UPLOAD.equals(method)) {
            startUpload(true);
        } else if (METHOD_SET_UID.equals(method)) {
            setConfig(StatisticsDB.CONFIG_KEY_UID, arg);
        }
        return null;
    }

    private void startUpload(boolean force) {
        Message msg = mHandler.obtainMessage(MSG_UPLOAD, (force ? 1 : 0), 0);
        msg.sendToTarget();
    }

    private void ensureXUA() {
        if (sXUAHash == 0) {
            synchronized (StatisticsService.class) {
                if (sXUAHash == 0) {
                    sXUA = TAFManager.getXUA(mContext);
                    if (!TextUtils.isEmpty(sXUA)) {
                        sXUAHash = sXUA.hashCode();
                        // 在事务中插入数据
                        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
                        db.beginTransaction();
                        try {
                            {
                                ContentValues values = new ContentValues();
                                values.put(StatisticsDB.XUA_HASH, sXUAHash);
                                values.put(StatisticsDB.XUA_XUA, sXUA);
                                db.replace(StatisticsDB.TABLE_XUA, null, values);
                            }
                            {
                                ContentValues values = new ContentValues();
                                values.put(StatisticsDB.STATISTICS_XUA, sXUAHash);
                                db.update(StatisticsDB.TABLE_STATISTICS, values, StatisticsDB.STATISTICS_XUA + " = NULL OR " + StatisticsDB.STATISTICS_XUA + " = 0", null);
                            }
                            db.setTransactionSuccessful();
                        } finally {
                            db.endTransaction();
                        }
                    }
                }
            }
        }
    }

    private void performUpload(boolean force) {
        if (!AndroidUtil.isNetworkAvailable(mContext)) {
            return;
        }
        if (!force && !needUpload()) {
            return;
        }
        byte[] guid = TAFManager.getGUID(mContext);
        if (guid == null) {
            return;
        }

        AppStatAgent agent = new AppStatAgent(mContext, "appstat");

        String uid = getConfig(StatisticsDB.CONFIG_KEY_UID);
        int statisticsIdTo = getMaxStatisticsId();
        XUA[] xuaList = getXUAList();
        if (xuaList != null && xuaList.length > 0) {
            boolean isSuccess = true;
            for (int i = 0; i < xuaList.length; i++) {
                XUA xua = xuaList[i];
                Statistics[] statisticsList = getStatistics(xua.hash, statisticsIdTo);
                if (statisticsList != null && statisticsList.length > 0) {
                    COUNTER.clear();
                    for (int j = 0; j < statisticsList.length; j++) {
                        Statistics info = statisticsList[j];
                        COUNTER.add(info);
                    }
                    StatEventList req = new StatEventList();
                    req.vGuid = guid;
                    req.sXua = xua.xua;
                    req.sToken = "YOUR_STAT_TOKEN";
                    req.uid = uid;
                    req.mapEvents = COUNTER.toMap();

                    TAFResponse response = agent.newReportRequest(req).execute();
                    if (response.isSuccessful()) {
                        if (((AppStatAgent.ReportResponse) response.result)._ret == 0) {
                            Log.d("StatisticsService", "Upload statistics");
                            isSuccess &= true;
                            deleteStatistics(xua.hash, statisticsIdTo);
                        } else {
                            isSuccess &= false;
                            Log.d("StatisticsService", "Upload statistics failed: " + ((AppStatAgent.ReportResponse) response.result)._ret);
                        }
                    } else {
                        isSuccess &= false;
                        Log.e("StatisticsService", "Upload statistics failed", response.error);
                    }
                    COUNTER.clear();
                } else {
                    String curXua = sXUA;
                    if (curXua != null && !TextUtils.equals(curXua, xua.xua)) {
                        deleteXUA(xua.hash);
                    }
                }
            }
            if (isSuccess) {
                setConfig(StatisticsDB.CONFIG_KEY_LATEST_UPLOAD_TIME, String.valueOf(System.currentTimeMillis()));
            }
        }
    }

    private void deleteExpiredData() {
        long expiredTime = System.currentTimeMillis() - EXPIRED_TIME;
        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
        db.delete(StatisticsDB.TABLE_STATISTICS, StatisticsDB.STATISTICS_TIME + " <= ?", new String[]{String.valueOf(expiredTime)});
    }

    private boolean needUpload() {
        String latestUploadTimeStr = getConfig(StatisticsDB.CONFIG_KEY_LATEST_UPLOAD_TIME);
        long latestUploadTime = 0;
        try {
            latestUploadTime = Long.parseLong(latestUploadTimeStr);
        } catch (Exception e) {
            // Nothing
        }
        long curTime = System.currentTimeMillis();
        return (Math.abs(curTime - latestUploadTime) >= UPLOAD_INTERVAL);
    }

    private XUA[] getXUAList() {
        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(false, StatisticsDB.TABLE_XUA, PROJECTION_XUA, null, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                XUA[] result = new XUA[cursor.getCount()];
                int i = 0;
                while (true) {
                    result[i++] = new XUA(cursor.getInt(0), cursor.getString(1));
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
                return result;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private void deleteXUA(int xuaHash) {
        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
        db.delete(StatisticsDB.TABLE_XUA, StatisticsDB.XUA_HASH + " = ?", new String[]{String.valueOf(xuaHash)});
    }

    private int getMaxStatisticsId() {
        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT max(" + StatisticsDB.STATISTICS_ID + ") FROM " + StatisticsDB.TABLE_STATISTICS, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 1;
    }

    private Statistics[] getStatistics(int xuaHash, int statisticsIdTo) {
        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ").append(StatisticsDB.STATISTICS_BID).append(", ")
                .append(StatisticsDB.STATISTICS_KEY).append(", ")
                .append(StatisticsDB.STATISTICS_TYPE).append(", ")
                .append(StatisticsDB.STATISTICS_NAME).append(", ")
                .append("SUM(").append(StatisticsDB.STATISTICS_VALUE).append(") AS value").append(", ")
                .append("COUNT(*)").append(" AS count ").append("FROM ").append(StatisticsDB.TABLE_STATISTICS).append(" ")
                .append("WHERE ").append(StatisticsDB.STATISTICS_XUA).append(" = ?")
                .append(" AND ").append(StatisticsDB.STATISTICS_ID).append(" <= ?").append(" ")
                .append("GROUP BY ").append(StatisticsDB.STATISTICS_BID).append(", ")
                .append(StatisticsDB.STATISTICS_KEY).append(", ")
                .append(StatisticsDB.STATISTICS_NAME);

        Cursor cursor = null;
        try {
            cursor = db.rawQuery(sb.toString(), new String[]{String.valueOf(xuaHash), String.valueOf(statisticsIdTo)});
            if (cursor != null && cursor.moveToFirst()) {
                Statistics[] result = new Statistics[cursor.getCount()];
                int i = 0;
                while (true) {
                    result[i++] = new Statistics(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3), cursor.getFloat(4), cursor.getInt(5));
                    if (!cursor.moveToNext()) {
                        return result;
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private void deleteStatistics(int xuaHash, int statisticsIdTo) {
        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
        db.delete(StatisticsDB.TABLE_STATISTICS, StatisticsDB.STATISTICS_XUA + " = ?" + " AND " + StatisticsDB.STATISTICS_ID + " <= ?", new String[]{String.valueOf(xuaHash), String.valueOf(statisticsIdTo)});
    }

    private void setConfig(String key, String value) {
        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(StatisticsDB.CONFIG_KEY, key);
        values.put(StatisticsDB.CONFIG_VALUE, value);
        db.replace(StatisticsDB.TABLE_CONFIG, null, values);
    }

    private String getConfig(String key) {
        SQLiteDatabase db = mStatisticsDB.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(false, StatisticsDB.TABLE_CONFIG, new String[]{StatisticsDB.CONFIG_VALUE},
                    StatisticsDB.CONFIG_KEY + " = ?", new String[]{key}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 数据库操作
     */
    static class StatisticsDB extends SQLiteOpenHelper {

        static final String DB_NAME = "velrodor_taf_statistics.db";

        static final String TABLE_STATISTICS = "statistics";
        static final String STATISTICS_ID = "id";
        static final String STATISTICS_BID = "bid";
        static final String STATISTICS_KEY = "key";
        static final String STATISTICS_TYPE = "type";
        static final String STATISTICS_NAME = "name";
        static final String STATISTICS_VALUE = "value";
        static final String STATISTICS_TIME = "time";
        static final String STATISTICS_XUA = "xua";

        static final String TABLE_XUA = "xua";
        static final String XUA_HASH = "hash";
        static final String XUA_XUA = "xua";

        static final String TABLE_CONFIG = "config";
        static final String CONFIG_KEY = "key";
        static final String CONFIG_VALUE = "value";

        /**
         * uid的配置键
         */
        static final String CONFIG_KEY_UID = "uid";

        /**
         * 最近上报统计数据的配置键
         */
        static final String CONFIG_KEY_LATEST_UPLOAD_TIME = "latest_upload_time";

        private static final int DB_VERSION = 1;

        public StatisticsDB(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_STATISTICS + " (" +
                    STATISTICS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    STATISTICS_BID + " TEXT," +
                    STATISTICS_KEY + " TEXT," +
                    STATISTICS_TYPE + " INTEGER," +
                    STATISTICS_NAME + " TEXT," +
                    STATISTICS_VALUE + " REAL," +
                    STATISTICS_TIME + " INTEGER," +
                    STATISTICS_XUA + " INTEGER" +
                    ")");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_XUA + " (" +
                    XUA_HASH + " INTEGER PRIMARY KEY," + XUA_XUA + " TEXT" +
                    ")");
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONFIG + " (" +
                    CONFIG_KEY + " TEXT PRIMARY KEY," +
                    CONFIG_VALUE + " TEXT" +
                    ")");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }
    }

    /**
     * 用于计算协议数据
     */
    static class StatisticsCounter {

        final Map<String, List<Statistics>> bidToStatistics = new HashMap<String, List<Statistics>>();
        final Map<Statistics, List<StatValue>> statisticsToStatValue = new HashMap<Statistics, List<StatValue>>();

        final Map<String, Map<String, StatEvent>> result = new HashMap<String, Map<String, StatEvent>>(4);

        private void putToBIDToStatisticsMap(String bid, Statistics statistics) {
            List<Statistics> list = bidToStatistics.get(bid);
            if (list == null) {
                list = new ArrayList<Statistics>(64);
                bidToStatistics.put(bid, list);
            }
            list.add(statistics);
        }

        private void putToStatisticsToStatValueMap(Statistics statistics, StatValue statValue) {
            List<StatValue> list = statisticsToStatValue.get(statistics);
            if (list == null) {
                list = new ArrayList<StatValue>(8);
                statisticsToStatValue.put(statistics, list);
            }
            list.add(statValue);
        }

        public void add(Statistics statistics) {
            putToBIDToStatisticsMap(statistics.bid, statistics);

            StatValue statValue = new StatValue();
            statValue.sName = statistics.name;
            statValue.iValue = (int) statistics.value;
            statValue.iCount = statistics.count;
            putToStatisticsToStatValueMap(statistics, statValue);
        }

        public Map<String, Map<String, StatEvent>> toMap() {
            for (Map.Entry<String, List<Statistics>> entry : bidToStatistics.entrySet()) {
                final String bid = entry.getKey();

                Map<String, StatEvent> curResult = result.get(bid);
                if (curResult == null) {
                    curResult = new HashMap<String, StatEvent>(64);
                    result.put(bid, curResult);
                }
                for (Statistics statistics : entry.getValue()) {
                    List<StatValue> statValues = statisticsToStatValue.get(statistics);
                    if (statValues != null && !statValues.isEmpty()) {
                        StatEvent statEvent = new StatEvent();
                        statEvent.eType = statistics.type;
                        statEvent.vtValues = new StatValue[statValues.size()];
                        statEvent.vtValues = statValues.toArray(statEvent.vtValues);

                        curResult.put(statistics.key, statEvent);
                    }
                }
            }
            return result;
        }

        public void clear() {
            bidToStatistics.clear();
            statisticsToStatValue.clear();
            result.clear();
        }
    }

    private static final int MSG_UPLOAD = 1;
    private static final int MSG_DELETE = 0;

}

/*
 * Keeps one lazily created, process-wide MarketDBHelper and runs three small stores through it: a
 * key/value config table, a search-history table read back newest first, and a per-user table of
 * alarm flags. Each method gets a database from the helper and does one query or write. Every
 * exception is caught, so callers see failure only as false, null, an empty list or a printed
 * stack trace. Readers close their cursor in finally. Writers use replace, so whether a repeated
 * key overwrites a row or adds one depends on the table's unique keys.
 */
package com.velrodor.market.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.market.alarm.entity.MarketAlarmNewData;
import com.velrodor.sdk.market.UPMarketData;

import java.util.ArrayList;
import java.util.List;

/**
 * 行情数据库常用操作的管理类
 *
 */
public final class MarketDBManager {

    /**
     * Shared by every method; each call asks it for a database instead of holding one here.
     */
    private MarketDBHelper mDBHelper;

    private static MarketDBManager sInstance;

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building a manager. The context
     * passed on later calls is ignored.
     */
    public static MarketDBManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MarketDBManager.class) {
                if (sInstance == null) {
                    sInstance = new MarketDBManager(context);
                }
            }
        }
        return sInstance;
    }

    private MarketDBManager(Context context) {
        // The helper is built from what UPAndroidUtil.getAppContext returns for the given context,
        // not from the context itself.
        mDBHelper = new MarketDBHelper(UPAndroidUtil.getAppContext(context));
    }

    /**
     * 更新或新增对应配置
     *
     * @param key   key名字
     * @param value 对应值
     * @return 更新或新增是否成功
     */
    public boolean setConfig(String key, String value) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // SQLite replace inserts the row, or deletes a conflicting row and inserts this one;
            // its return value is not checked, so true only means nothing threw.
            db.replace("config", null, values);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取指定key名称的配置信息
     *
     * @param key key名字
     * @return 配置信息
     */
    public String getConfig(String key) {
        Cursor cursor = null;
        try {
            String ret = null;
            cursor = mDBHelper.getReadableDatabase().query(false, "config", new String[]{"value"},
                    "key=?", new String[]{key},
                    null, null, null, null);
            // Only the first matching row is read; no match returns null, the same result as an
            // error.
            if (cursor != null && cursor.moveToFirst()) {
                ret = cursor.getString(0);
            }
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 插入历史搜索到数据库
     *
     * @param data 普通标的数据
     * @return 是否插入成功
     */
    public boolean insertHistoryToDB(UPMarketData data) {
        // A null record or empty code is rejected before the database is opened.
        if (data == null || TextUtils.isEmpty(data.code)) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("setcode", data.setCode);
        values.put("code", data.code);
        values.put("name", data.name);
        values.put("category", data.category);
        // This timestamp drives the newest-first order in loadHistoryFromDB, so searching a stock
        // again moves it to the front when replace overwrites its old row.
        values.put("modify_time", System.currentTimeMillis());

        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // replace returns the new row id, or -1 on failure, so a positive id is the success
            // test.
            return db.replace("search_history", null, values) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 清空历史搜索的数据
     */
    public void clearHistory() {
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // A null where clause deletes every row in the table.
            db.delete("search_history", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取数据库中缓存的历史搜索记录
     *
     * @param count 获取数量
     * @return {@link UPMarketData}
     */
    public List<UPMarketData> loadHistoryFromDB(int count) {
        List<UPMarketData> list = new ArrayList<>();

        String[] selection = new String[]{"setcode", "code", "name", "category"};

        Cursor cursor = null;
        try {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            // Sorted by modify_time descending with count as the LIMIT; for example, count 10
            // returns at most the ten most recent searches.
            cursor = db.query("search_history", selection, null, null, null, null, "modify_time DESC", String.valueOf(count));
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    UPMarketData item = new UPMarketData();
                    // Column indexes follow the order of the selection array.
                    item.setCode = cursor.getInt(0);
                    item.code = cursor.getString(1);
                    item.name = cursor.getString(2);
                    item.category = cursor.getInt(3);
                    list.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // After a failure mid-read, the rows already read are still returned.
        return list;
    }

    /**
     * 记录行情提醒的最新数据
     *
     * @param newData {@link MarketAlarmNewData}
     */
    public void updateAlarmNewData(MarketAlarmNewData newData) {
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // true stores or refreshes the flag row; false deletes the row for that setcode, code
            // and uid. A null argument throws inside the try and is swallowed.
            if (newData.isNew) {
                ContentValues values = new ContentValues();
                values.put("setcode", newData.setCode);
                values.put("code", newData.code);
                // The boolean is stored as 1 or 0, which loadAlarmNewData reads back with
                // getInt(2) == 1.
                values.put("is_new", newData.isNew);
                values.put("uid", newData.uid);
                db.replace("alarm_new", null, values);
            } else {
                db.delete("alarm_new", "setcode=? and code=? and uid=?", new String[]{String.valueOf(newData.setCode), newData.code, newData.uid});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取行情提醒的最新数据
     *
     * @return {@link MarketAlarmNewData}
     */
    public List<MarketAlarmNewData> loadAlarmNewData(String uid) {
        List<MarketAlarmNewData> list = new ArrayList<>();

        String[] columns = new String[]{"setcode", "code", "is_new"};

        Cursor cursor = null;
        try {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            // Filters by the bound uid; a null uid fails argument binding, and the error is
            // caught, giving an empty list.
            cursor = db.query("alarm_new", columns, "uid=?", new String[]{uid}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    MarketAlarmNewData item = new MarketAlarmNewData();
                    item.setCode = cursor.getInt(0);
                    item.code = cursor.getString(1);
                    // Any stored value other than 1 reads back as false.
                    item.isNew = cursor.getInt(2) == 1;
                    list.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return list;
    }
}

/*
 * Stores the market SDK's settings, server address lists and hsgt stock types in SQLite, through
 * one process-wide instance that wraps a database helper. It uses three tables: a key/value config
 * table, an address table split by an is_test flag of 1 or 0, and an hsgt table split by an
 * integer type and looked up by setcode and code. The two list writers replace a whole partition
 * inside one transaction: they delete the old rows, insert the new ones, then commit. Errors in
 * queries and writes are caught and printed, then reported to the caller as false, null, an empty
 * list or 0.
 */
package com.velrodor.sdk.market.internal.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velrodor.base.utils.UPAndroidUtil;
import com.velrodor.sdk.market.UPMarketData;
import com.velrodor.sdk.market.internal.entity.UPMarketAddressEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * DB管理类
 */
public final class UPMarketDBManager {

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile UPMarketDBManager sInstance;

    private UPMarketDBHelper mDBHelper;

    /**
     * Only the context passed on the first call is used; later calls return the same instance and
     * ignore their context. The second null check inside the lock stops two threads that both saw
     * null from each building an instance.
     */
    public static UPMarketDBManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (UPMarketDBManager.class) {
                if (sInstance == null) {
                    sInstance = new UPMarketDBManager(context);
                }
            }
        }
        return sInstance;
    }

    private UPMarketDBManager(Context context) {
        mDBHelper = new UPMarketDBHelper(UPAndroidUtil.getAppContext(context));
    }

    /**
     * 删除配置
     *
     * @param key 要删除配置的key
     */
    public void deleteConfig(String key) {
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // A key with no row deletes nothing and is not reported as an error.
            db.delete("config", "key=?", new String[]{key});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存配置
     *
     * @param key   配置的key
     * @param value 配置的值
     */
    public boolean setConfig(String key, String value) {
        ContentValues cv = new ContentValues();
        cv.put("key", key);
        cv.put("value", value);
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // replace runs INSERT OR REPLACE, so a new row that clashes with an existing row on a
            // unique constraint takes that row's place.
            db.replace("config", null, cv);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取配置字符串
     *
     * @param key 配置key
     * @return 配置字符串
     */
    public String getConfig(String key) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            // Only the first matching row is read, so the result is null when no row matches, when
            // the query fails, or when the stored value is NULL.
            cursor = db.query(false, "config", new String[]{"value"}, "key=?", new String[]{key}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor on every path, including the early return inside
            // the try.
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * 更新地址失败次数
     *
     * @param entity 地址实体
     */
    public void updateAddressFailedCount(UPMarketAddressEntity entity) {
        // A null entity is ignored without any error.
        if (entity == null) {
            return;
        }
        ContentValues cv = new ContentValues();
        cv.put("failed_count", entity.failedCount);
        // The row is found by ip, port and servant name, the same three fields that
        // UPMarketAddressEntity.equals compares. The int port is written into the SQL and the two
        // strings are bound, so port 8080 gives "ip=? AND port=8080 AND servant_name=?".
        String whereClause = "ip=? AND port=" + entity.port + " AND servant_name=?";
        String[] whereArgs = new String[]{entity.ip, entity.servantName};
        try {
            SQLiteDatabase db = mDBHelper.getWritableDatabase();
            // Only failed_count changes. is_test is not part of the match, so a matching row is
            // updated in both the test and the live list, and no match updates nothing.
            db.update("address", cv, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除地址列表
     *
     * @param db     数据库实例
     * @param isTest 是否是测试列表
     */
    private void deleteAddress(SQLiteDatabase db, boolean isTest) {
        // The flag is stored as an integer, so isTest true gives "is_test=1".
        String whereClause = "is_test=" + (isTest ? 1 : 0);
        try {
            // Runs inside the caller's transaction. The error is caught here, so a failed delete
            // does not stop the inserts that follow, and the transaction can still commit.
            db.delete("address", whereClause, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置地址列表
     *
     * @param list   地址列表
     * @param isTest 是否是测试列表
     * @return true表示成功
     */
    public boolean resetAddressList(List<UPMarketAddressEntity> list, boolean isTest) {
        // A null or empty list returns true without touching the table, so the stored list is
        // kept; this method cannot clear a partition.
        if (list == null || list.isEmpty()) {
            return true;
        }

        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getWritableDatabase();
            // The delete and all inserts form one unit. If anything throws before
            // setTransactionSuccessful, ending the transaction rolls everything back and the old
            // list stays.
            db.beginTransaction();

            deleteAddress(db, isTest);
            ContentValues cv;
            for (UPMarketAddressEntity item : list) {
                // Entries with a null or empty ip are skipped.
                if (TextUtils.isEmpty(item.ip)) continue;

                cv = new ContentValues();
                cv.put("ip", item.ip);
                cv.put("port", item.port);
                cv.put("servant_name", item.servantName);
                cv.put("display_name", item.displayName);
                cv.put("is_l2", item.isL2 ? 1 : 0);
                // The partition comes from the isTest parameter and not from the entity.
                cv.put("is_test", isTest ? 1 : 0);
                cv.put("failed_count", item.failedCount);
                // SQLiteDatabase.insert returns -1 on a constraint failure instead of throwing, so
                // that row is dropped and the transaction still goes on.
                db.insert("address", null, cv);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            // Ending without setTransactionSuccessful throws away the delete and the inserts. The
            // inTransaction check skips endTransaction when beginTransaction never ran or the
            // transaction was already ended.
            if (db != null && db.inTransaction()) db.endTransaction();
            return false;
        }
        return true;
    }

    /**
     * 获取地址列表
     *
     * @param isTest 是否是测试列表
     * @return 地址列表
     */
    public List<UPMarketAddressEntity> queryAddressList(boolean isTest) {
        // The caller gets an empty list, never null, when no rows match or the query fails.
        List<UPMarketAddressEntity> result = new ArrayList<>();

        // This column order sets the indexes 0 to 5 read below; change both together.
        String[] columns = new String[]{"ip", "port", "servant_name", "display_name", "is_l2", "failed_count"};
        String selection = "is_test=" + (isTest ? 1 : 0);
        Cursor cursor = null;
        try {
            SQLiteDatabase db = mDBHelper.getReadableDatabase();
            cursor = db.query("address", columns, selection, null, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    UPMarketAddressEntity item = new UPMarketAddressEntity();
                    item.ip = cursor.getString(0);
                    item.port = cursor.getInt(1);
                    item.servantName = cursor.getString(2);
                    item.displayName = cursor.getString(3);
                    // Stored as 0 or 1; any nonzero value reads as true.
                    item.isL2 = cursor.getInt(4) != 0;
                    item.failedCount = cursor.getInt(5);
                    result.add(item);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return result;
    }

    /**
     * 删除指定类型的沪深港通列表
     *
     * @param db   数据库实例
     * @param type 列表类型
     */
    private void deleteHsgt(SQLiteDatabase db, int type) {
        // The int type is written into the SQL, so type 2 gives "type=2".
        String whereClause = "type=" + type;
        try {
            db.delete("hsgt", whereClause, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入指定类型的沪深港通列表（先删除该类型的旧数据）
     *
     * @param type 列表类型
     * @param list 列表
     * @return true：表示成功
     */
    public boolean insertHsgtList(int type, List<UPMarketData> list) {
        // As with addresses, a null or empty list keeps the old rows of this type and returns
        // true.
        if (list == null || list.isEmpty()) {
            return true;
        }

        SQLiteDatabase db = null;
        try {
            db = mDBHelper.getWritableDatabase();
            db.beginTransaction();

            deleteHsgt(db, type);
            ContentValues cv;
            for (UPMarketData data : list) {
                // Entries with a null or empty code are skipped.
                if (TextUtils.isEmpty(data.code)) continue;

                cv = new ContentValues();
                cv.put("setcode", data.setCode);
                cv.put("code", data.code);
                cv.put("name", data.name);
                cv.put("type", type);
                db.insert("hsgt", null, cv);
            }

            db.setTransactionSuccessful();
            db.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            if (db != null && db.inTransaction()) db.endTransaction();
            return false;
        }
        return true;
    }

    /**
     * 查询股票的沪深港通类型
     *
     * @param setCode 股票市场
     * @param code    股票代码
     * @return 沪深港通类型，未找到时返回0
     */
    public int queryHsgtType(int setCode, String code) {
        // There is no ORDER BY, so if a stock is stored under several types, the first row the
        // query returns decides the type. Returns 0 when nothing matches or the query fails.
        SQLiteDatabase db = mDBHelper.getReadableDatabase();
        String selection = "setcode=" + setCode + " AND code=?";
        String[] selectionArgs = new String[]{code};
        Cursor cursor = null;
        try {
            cursor = db.query(false, "hsgt", new String[]{"type"}, selection, selectionArgs, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return 0;
    }
}

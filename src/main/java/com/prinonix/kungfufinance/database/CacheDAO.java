/*
 * Caches two kinds of data: a single index JSON document with the time it was saved, and a list of
 * banners stored as one JSON row each. All methods are static and share one writable database that
 * a static block sets when the class loads. Writes take a shared lock and a transaction, so a
 * failure rolls back to the previous contents; reads skip the lock. Errors are printed and
 * swallowed; getIndexData reports no data as null and getBanners as an empty list.
 */
package com.prinonix.kungfufinance.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prinonix.kungfufinance.bean.Banner;
import com.prinonix.kungfufinance.database.DbSchema.TableBanner;
import com.prinonix.kungfufinance.database.DbSchema.TableIndex;
import com.welnetro.core.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CacheDAO {

    private static final Object DB_LOCK = new Object();
    /**
     * Set by the static block below; that block's null check always passes, since nothing assigns
     * this field earlier.
     */
    private static SQLiteDatabase db = null;


    /**
     * An instance method that returns the shared static handle, so calling it needs an instance of
     * this class.
     */
    public SQLiteDatabase getDb() {
        return db;
    }

    static {

        if (null == db) {
            db = DbHelper.getInstance().getWritableDatabase();
        }
    }


    /**
     * 更新首页数据
     */
    public static void updateIndex(String indexJson) {

        synchronized (DB_LOCK) {

            try {
                db.beginTransaction();
                // Clearing the table first keeps it to a single row, and because both steps share
                // the transaction, a failed insert restores the old row.
                db.delete(TableIndex.TABLE_NAME, null, null);
                ContentValues values = new ContentValues();
                values.put(TableIndex.COLUMN_INDEX_JSON, indexJson);
                // Stored in whole seconds; for example, 5,999 ms becomes 5.
                values.put(TableIndex.COLUMN_UPDATE_TIME, System.currentTimeMillis() / 1000);
                db.insertWithOnConflict(TableIndex.TABLE_NAME, TableIndex.COLUMN_INDEX_JSON, values, SQLiteDatabase.CONFLICT_REPLACE);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }

    }


    /**
     * 批量添加 banner
     */
    public static void insertAllBanner(List<Banner> banners) {
        synchronized (DB_LOCK) {
            try {
                db.beginTransaction();
                // Existing banners are not removed here; deleteBanners clears them. No id is set,
                // so each insert gets a new key and never conflicts. A null list throws here and
                // is swallowed, and an empty list commits nothing.
                for (Banner banner : banners) {
                    ContentValues values = new ContentValues();
                    values.put(TableBanner.COLUMN_BANNER, JsonUtil.toJson(banner));
                    db.insertWithOnConflict(TableBanner.TABLE_NAME, TableBanner.COLUMN_ID, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取全部 banner
     */
    public static List<Banner> getBanners() {
        List<Banner> banners = new ArrayList<>();
        Cursor cursor = null;
        try {
            // No ordering is given, so the list follows SQLite's return order; one unparsable row
            // ends the loop and drops every row after it.
            cursor = db.query(TableBanner.TABLE_NAME, new String[]{TableBanner.COLUMN_BANNER}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String jsonString = cursor.getString(cursor.getColumnIndex(TableBanner.COLUMN_BANNER));
                Banner banner = JsonUtil.fromJson(new JSONObject(jsonString), Banner.class);
                banners.add(banner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return banners;
    }


    /**
     * 删除全部 banner
     */
    public static void deleteBanners() {

        synchronized (DB_LOCK) {
            try {
                db.beginTransaction();
                db.delete(TableBanner.TABLE_NAME, null, null);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }



    //delete all data in table_index
    public static void deleteIndexData() {

        synchronized (DB_LOCK) {
            try {
                db.beginTransaction();
                db.delete(TableIndex.TABLE_NAME, null, null);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 读取首页数据，包含 INDEX_JSON 与 UPDATE_TIME；无数据时返回 null
     */
    public static JSONObject getIndexData() {
        JSONObject object = null;
        Cursor cursor = null;
        try {
            cursor = db.query(TableIndex.TABLE_NAME, new String[]{TableIndex.COLUMN_INDEX_JSON, TableIndex.COLUMN_UPDATE_TIME}, null, null, null, null, null);
            // Only the first row is read, and updateIndex keeps at most one. The stored text is
            // parsed into a nested JSONObject, and the time comes back in seconds.
            if (cursor.moveToNext()) {
                object = new JSONObject();
                object.put(TableIndex.COLUMN_INDEX_JSON, new JSONObject(cursor.getString(cursor.getColumnIndex(TableIndex.COLUMN_INDEX_JSON))));
                object.put(TableIndex.COLUMN_UPDATE_TIME, cursor.getInt(cursor.getColumnIndex(TableIndex.COLUMN_UPDATE_TIME)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return object;
    }


}

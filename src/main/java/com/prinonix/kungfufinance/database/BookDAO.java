/*
 * Persists batch download items in the book table, one row per item id, storing the whole item as
 * JSON beside its id and download state so rows can be filtered by state without parsing the JSON.
 * All methods are static and share one writable database obtained when the class loads. Writes
 * take a shared lock and run inside a transaction, while reads run without the lock. Every failure
 * is printed and swallowed, so callers never see an exception: a failed write leaves the table as
 * it was, and a read returns whatever it gathered before the error.
 */
package com.prinonix.kungfufinance.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prinonix.kungfufinance.bean.BatchDownloadItem;
import com.prinonix.kungfufinance.database.DbSchema.DownloadBook;
import com.welnetro.core.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@Deprecated
public class BookDAO {

    /**
     * Serializes the four write methods of this class; the read methods do not take it.
     */
    private static final Object DB_LOCK = new Object();
    /**
     * Obtained once at class load from the helper singleton, which may create or upgrade the
     * schema at that moment; nothing in this class closes it.
     */
    private static SQLiteDatabase db = DbHelper.getInstance().getWritableDatabase();


    private BookDAO() {
    }

    /**
     * Upsert that tries an update keyed by id first and inserts only when no row matched, all in
     * one transaction. For example, item 12 with state 1 and no stored row updates 0 rows, so a
     * new row is inserted; a later call with state 2 then updates that row in place. A null item
     * throws inside the try and is swallowed.
     */
    public static void update(BatchDownloadItem downloadItem) {
        synchronized (DB_LOCK) {
            try {
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put(DownloadBook.COLUMN_ID, downloadItem.getId());
                values.put(DownloadBook.COLUMN_DOWNLOAD_JSON, JsonUtil.toJson(downloadItem));
                values.put(DownloadBook.COLUMN_DOWNLOAD_STATE, downloadItem.getDownloadState());
                int rows = db.update(DownloadBook.TABLE_NAME, values, DownloadBook.COLUMN_ID + "=?", new String[]{String.valueOf(downloadItem.getId())});
                if (rows == 0) {
                    // If a row with this id already exists, it is replaced rather than the insert
                    // failing.
                    db.insertWithOnConflict(DownloadBook.TABLE_NAME, DownloadBook.COLUMN_ID, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                // Without this mark, endTransaction rolls every change back, which is how an
                // exception above discards a partial write.
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // endTransaction has its own try, so a failure there is swallowed too and the
                // synchronized block still exits normally.
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the same three columns as update but goes straight to insert-or-replace, so a row
     * with the same id is overwritten; null input returns before the lock is taken.
     */
    public static void insert(BatchDownloadItem downloadItem) {
        if (downloadItem == null) {
            return;
        }
        synchronized (DB_LOCK) {
            try {
                db.beginTransaction();
                ContentValues values = new ContentValues();
                values.put(DownloadBook.COLUMN_ID, downloadItem.getId());
                values.put(DownloadBook.COLUMN_DOWNLOAD_JSON, JsonUtil.toJson(downloadItem));
                values.put(DownloadBook.COLUMN_DOWNLOAD_STATE, downloadItem.getDownloadState());
                db.insertWithOnConflict(DownloadBook.TABLE_NAME, DownloadBook.COLUMN_ID, values, SQLiteDatabase.CONFLICT_REPLACE);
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
     * Removes the row with this id whatever its state; an id that matches nothing is not an error.
     */
    public static void deleteById(int id) {
        synchronized (DB_LOCK) {
            try {
                db.beginTransaction();
                db.delete(DownloadBook.TABLE_NAME, DownloadBook.COLUMN_ID + "=?", new String[]{String.valueOf(id)});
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
     * Removes only the rows whose state equals downloadState; rows in other states remain.
     */
    public static void deleteAll(int downloadState) {
        synchronized (DB_LOCK) {
            try {
                db.beginTransaction();
                db.delete(DownloadBook.TABLE_NAME, DownloadBook.COLUMN_DOWNLOAD_STATE + "=?", new String[]{String.valueOf(downloadState)});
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
     * Parses each matching row's JSON back into an item; no ordering is given, so the list follows
     * SQLite's return order. A row that fails to parse ends the loop, so the list holds only the
     * items read before it.
     */
    public static List<BatchDownloadItem> findAll(int downloadState) {
        List<BatchDownloadItem> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query(DownloadBook.TABLE_NAME, new String[]{DownloadBook.COLUMN_DOWNLOAD_JSON}, DownloadBook.COLUMN_DOWNLOAD_STATE + "=?", new String[]{String.valueOf(downloadState)}, null, null, null);
            while (cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(DownloadBook.COLUMN_DOWNLOAD_JSON));
                BatchDownloadItem item = JsonUtil.fromJson(new JSONObject(json), BatchDownloadItem.class);
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * Same as the filtered version, but over every row regardless of state.
     */
    public static List<BatchDownloadItem> findAll() {
        List<BatchDownloadItem> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query(DownloadBook.TABLE_NAME, new String[]{DownloadBook.COLUMN_DOWNLOAD_JSON}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String json = cursor.getString(cursor.getColumnIndex(DownloadBook.COLUMN_DOWNLOAD_JSON));
                BatchDownloadItem item = JsonUtil.fromJson(new JSONObject(json), BatchDownloadItem.class);
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return items;
    }

    /**
     * True only when a row with this id exists and its state is 1; for example, id 7 stored with
     * state 0 gives false. A query error also gives false.
     */
    public static boolean findById(int id) {
        Cursor cursor = null;
        boolean isExist = false;
        try {
            cursor = db.query(DownloadBook.TABLE_NAME, null, DownloadBook.COLUMN_ID + "=? AND " + DownloadBook.COLUMN_DOWNLOAD_STATE + "=?", new String[]{String.valueOf(id), String.valueOf(1)}, null, null, null);
            isExist = cursor.moveToNext();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return isExist;
    }

    /**
     * True when a row with this id exists in any state.
     */
    public static boolean findItemById(int id) {
        Cursor cursor = null;
        boolean isExist = false;
        try {
            cursor = db.query(DownloadBook.TABLE_NAME, null, DownloadBook.COLUMN_ID + "=?", new String[]{String.valueOf(id)}, null, null, null);
            isExist = cursor.moveToNext();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return isExist;
    }


}

/*
 * Creates and migrates the local SQLite file "market.db" at schema version 3, with a key/value
 * config table, a search history table and an alarm_new table. A fresh database gets everything in
 * onCreate, while an existing file at a lower version is brought forward in onUpgrade by ordered
 * version steps. Each schema change therefore has to appear both in onCreate and as a new
 * onUpgrade step.
 */
package com.velrodor.market.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 用于管理数据库的创建及版本的升级
 */
final class MarketDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "market.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version the next time the
     * database is opened.
     */
    private static final int DB_VERSION = 3;

    static final String TABLE_CONFIG = "config";
    static final String TABLE_HISTORY = "search_history";
    static final String TABLE_ALARM_NEW = "alarm_new";

    interface HistoryColumns {
        String ID = "_id";
        String SETCODE = "setcode";
        String CODE = "code";
        String NAME = "name";
        String CATEGORY = "category";
        String MODIFY_TIME = "modify_time";
    }

    interface AlarmNewColumns {
        String ID = "_id";
        String SETCODE = "setcode";
        String CODE = "code";
        String UID = "uid";
        String IS_NEW = "is_new";
    }

    MarketDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_CONFIG + " ("
                + "key TEXT PRIMARY KEY,"
                + "value TEXT"
                + ")");
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_HISTORY + " ("
                + HistoryColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + HistoryColumns.SETCODE + " INTEGER,"
                + HistoryColumns.CODE + " TEXT,"
                + HistoryColumns.NAME + " TEXT,"
                + HistoryColumns.CATEGORY + " INTEGER,"
                + HistoryColumns.MODIFY_TIME + " INTEGER"
                + ")");
        // Because of this unique index, a history row that repeats setcode, code and name of an
        // existing row conflicts with it instead of adding a second copy.
        createIndex(db);

        createAlarmNewTable(db);
    }

    private void createIndex(SQLiteDatabase db) {
        // The index name is built from the column names, giving
        // "search_history_setcode_code_name".
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + TABLE_HISTORY + "_" + HistoryColumns.SETCODE +
                "_" + HistoryColumns.CODE + "_" + HistoryColumns.NAME +
                " ON " + TABLE_HISTORY + " (" + HistoryColumns.SETCODE + ", " + HistoryColumns.CODE +
                ", " +HistoryColumns.NAME + ");");
    }

    /**
     * Left empty so that opening a file whose stored version is higher keeps its schema instead of
     * SQLiteOpenHelper's default downgrade, which throws.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Below version 2 the index "search_history_setcode_code" is dropped and replaced by the
        // three-column unique index.
        if (oldVersion < 2) {
            String HISTORY_INDEX = TABLE_HISTORY + "_" + HistoryColumns.SETCODE + "_" + HistoryColumns.CODE;
            db.execSQL("DROP INDEX " + HISTORY_INDEX);
            createIndex(db);
        }
        // Upgrading from version 1 runs both steps in this order; IF NOT EXISTS keeps table and
        // index creation harmless if they already exist.
        if (oldVersion < 3) {
            createAlarmNewTable(db);
        }
    }

    private void createAlarmNewTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_ALARM_NEW + " ("
                + AlarmNewColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + AlarmNewColumns.SETCODE + " INTEGER,"
                + AlarmNewColumns.CODE + " TEXT,"
                + AlarmNewColumns.UID + " TEXT, "
                + AlarmNewColumns.IS_NEW + " INTEGER"
                + ");");
        // Allows at most one row for each combination of uid, setcode and code.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS alarm_new_setcode_code ON " + TABLE_ALARM_NEW + " (" + AlarmNewColumns.UID + ", " + AlarmNewColumns.SETCODE + ", " + AlarmNewColumns.CODE + ");");

    }
}

/*
 * Reads legacy settings from the "config" table of the taf.db SQLite database: the Base64-decoded
 * GUID and the origin channel. The helper's create and upgrade hooks do nothing, so the class can
 * only return what an existing database already holds.
 */
package com.velrodor.taf.login;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Base64;

import com.velrodor.taf.util.LogUtil;

@Deprecated
final class DataManager {

    private final Context mContext;
    private final Database mDatabase;

    public DataManager(Context context) {
        mContext = context;
        mDatabase = new Database(mContext);
    }

    public byte[] getGUID() {
        String guid = getConfig("guid");
        // An empty or missing stored value yields null rather than an empty array.
        return !TextUtils.isEmpty(guid) ? Base64.decode(guid, Base64.DEFAULT) : null;
    }

    public String getOriginChannel() {
        return getConfig("channel_origin");
    }

    public void close() {
        try {
            mDatabase.close();
        } catch (Exception e) {
            LogUtil.get(mContext).e(e, "close failed");
        }
    }

    /**
     * Returns the first matching row's value, or null when no row matches or the query throws, for
     * example when the table does not exist. The cursor is closed on every path.
     */
    private String getConfig(String key) {
        SQLiteDatabase db = mDatabase.getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query(false, "config", new String[]{"value"}, "key = ?", new String[]{key}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            LogUtil.get(mContext).e(e, "getConfig failed: %s", key);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    class Database extends SQLiteOpenHelper {

        static final int DB_VERSION = 2;
        static final String DB_NAME = "taf";

        public Database(Context context) {
            super(context, DB_NAME + ".db", null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        /**
         * Overriding this with an empty body stops SQLiteOpenHelper from throwing its default
         * downgrade error when the file has a newer version than 2.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

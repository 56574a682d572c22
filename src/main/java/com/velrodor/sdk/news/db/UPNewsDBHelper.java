/*
 * Opens the SQLite file up_news.db at version 1 and, on first creation, builds two tables: one
 * listing news ids marked read and one caching news list rows keyed by list type and banner flag.
 * UPNewsDBManager in the same package uses the column-name interfaces and table names to do the
 * reads and writes.
 */
package com.velrodor.sdk.news.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 资讯数据库表操作
 */

public final class UPNewsDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "up_news.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade instead of onCreate for a database
     * already on the device, so schema changes also need steps there.
     */
    private static final int DB_VERSION = 1;

    /**
     * The autoincrement _id grows with each insert, so the highest ids are the most recently read
     * news; the manager relies on this when trimming.
     */
    public interface IsReadColumns {
        static final String ID = "_id";
        static final String NEWS_ID = "news_id";
    }

    /**
     * No column is unique, so one news id can appear in several rows. The manager deletes a list
     * type's rows for a banner flag before inserting new ones.
     */
    public interface NewsListColumns {
        static final String ID = "_id";
        static final String LIST_TYPE = "list_type";
        static final String NEWS_TYPE = "news_type";
        static final String NEWS_ID = "news_id";
        static final String TO_URL = "to_url";
        static final String SOURCE = "source";
        static final String SUMMARY = "summary";
        static final String TITLE = "title";
        static final String TIMESTAMP = "timestamp";
        static final String IMAGE_URL = "image_url";
        static final String TAG_LIST = "tag_list";
        static final String STOCK_LIST = "stock_list";
        static final String IS_BANNER = "is_banner";
    }

    static final String TABLE_IS_READ = "is_read";
    static final String TABLE_NEWS_LIST = "news";

    /**
     * Package-private, so only classes in this package can create it.
     */
    UPNewsDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets this statement run on a file that already has the table without
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_IS_READ + " (" +
                IsReadColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                IsReadColumns.NEWS_ID + " TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_NEWS_LIST + " (" +
                NewsListColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                NewsListColumns.LIST_TYPE + " INTEGER," +
                NewsListColumns.IS_BANNER + " INTEGER," +
                NewsListColumns.NEWS_TYPE + " INTEGER," +
                NewsListColumns.NEWS_ID + " TEXT," +
                NewsListColumns.TO_URL + " TEXT," +
                NewsListColumns.SOURCE + " TEXT," +
                NewsListColumns.SUMMARY + " TEXT," +
                NewsListColumns.TITLE + " TEXT," +
                NewsListColumns.TIMESTAMP + " TEXT," +
                NewsListColumns.IMAGE_URL + " TEXT," +
                NewsListColumns.TAG_LIST + " TEXT," +
                NewsListColumns.STOCK_LIST + " TEXT" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

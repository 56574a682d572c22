/*
 * Opens and versions the app's SQLite database, creating every table on first open and adding on
 * upgrade the tables an older install lacks. A single instance is built lazily through a holder
 * class and takes its context from the core utility singleton. The data access classes obtain
 * their writable database from it, and opening that database is what runs onCreate or onUpgrade.
 */
package com.prinonix.kungfufinance.database;

import static com.prinonix.kungfufinance.database.Sql.SQL_CREATE_TABLE_AUDIO;
import static com.prinonix.kungfufinance.database.Sql.SQL_CREATE_TABLE_AUDIO_GENRE_ORDER;
import static com.prinonix.kungfufinance.database.Sql.SQL_CREATE_TABLE_BANNER;
import static com.prinonix.kungfufinance.database.Sql.SQL_CREATE_TABLE_BOOK;
import static com.prinonix.kungfufinance.database.Sql.SQL_CREATE_TABLE_DOWNLOAD_AUDIO;
import static com.prinonix.kungfufinance.database.Sql.SQL_CREATE_TABLE_FAILED_CHANNEL;
import static com.prinonix.kungfufinance.database.Sql.SQL_CREATE_TABLE_INDEX;
import static com.prinonix.kungfufinance.database.Sql.SQL_CREATE_TABLE_READ_ARTICLE;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welnetro.core.utils.Util;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes existing installs run onUpgrade with their stored version as oldVersion;
     * each new value needs a matching case below.
     */
    private static final int VERSION = 7;
    private static final String DATABASE_NAME = "WELNETRO";

    private DbHelper() {
        super(Util.getInstance().getContext(), DATABASE_NAME, null, VERSION);
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization builds the instance just once, even across threads.
     */
    private static class SingletonHolder {
        static final DbHelper instance = new DbHelper();
    }

    public static DbHelper getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Fresh installs run all eight create statements here and do not go through onUpgrade.
        db.execSQL(SQL_CREATE_TABLE_INDEX);
        db.execSQL(SQL_CREATE_TABLE_FAILED_CHANNEL);
        db.execSQL(SQL_CREATE_TABLE_READ_ARTICLE);
        db.execSQL(SQL_CREATE_TABLE_DOWNLOAD_AUDIO);
        db.execSQL(SQL_CREATE_TABLE_BANNER);
        db.execSQL(SQL_CREATE_TABLE_BOOK);
        db.execSQL(SQL_CREATE_TABLE_AUDIO);
        db.execSQL(SQL_CREATE_TABLE_AUDIO_GENRE_ORDER);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Starts at the case after oldVersion and falls through every later case. Every statement uses
        // "if not exists", so rerunning one on a table that already exists does nothing.
        switch (oldVersion + 1) {
            // Example: an install at version 4 enters at case 5 and runs the banner, book, audio
            // and audio order statements.
            case 2:
                db.execSQL(SQL_CREATE_TABLE_FAILED_CHANNEL);
            case 3:
                db.execSQL(SQL_CREATE_TABLE_READ_ARTICLE);
            case  4:
                db.execSQL(SQL_CREATE_TABLE_DOWNLOAD_AUDIO);
            case 5:
                db.execSQL(SQL_CREATE_TABLE_BANNER);
            case 6:
                db.execSQL(SQL_CREATE_TABLE_BOOK);
            case 7:
                db.execSQL(SQL_CREATE_TABLE_AUDIO);
                db.execSQL(SQL_CREATE_TABLE_AUDIO_GENRE_ORDER);
                break;
            // Reached when oldVersion + 1 falls outside 2 to 7, such as oldVersion 7, and does
            // nothing.
            default:
                break;
        }

    }
}

/*
 * Builds the create-table statements from the schema names, one constant per table, for the
 * helper's onCreate and onUpgrade. Each statement carries if not exists, so running it again
 * against a table that is already present does nothing. For the same reason, a column added to a
 * statement reaches only databases where that table is created fresh.
 */
package com.prinonix.kungfufinance.database;

import com.prinonix.kungfufinance.database.DbSchema.DownloadBook;
import com.prinonix.kungfufinance.database.DbSchema.TableAudio;
import com.prinonix.kungfufinance.database.DbSchema.TableAudioGenreOrder;
import com.prinonix.kungfufinance.database.DbSchema.TableBanner;
import com.prinonix.kungfufinance.database.DbSchema.TableDownloadAudio;
import com.prinonix.kungfufinance.database.DbSchema.TableFailedChannel;
import com.prinonix.kungfufinance.database.DbSchema.TableIndex;
import com.prinonix.kungfufinance.database.DbSchema.TableReadArticle;

class Sql {

    /**
     * An INTEGER PRIMARY KEY column aliases SQLite's rowid, so inserts that leave _id out, as the
     * index and banner writes do, get a new number each time.
     */
    static final String SQL_CREATE_TABLE_INDEX = "create table if not exists " + TableIndex.TABLE_NAME + " (" + TableIndex.COLUMN_ID + " INTEGER PRIMARY KEY, " + TableIndex.COLUMN_INDEX_JSON + " TEXT," + TableIndex.COLUMN_UPDATE_TIME + " INTEGER" + ")";
    static final String SQL_CREATE_TABLE_FAILED_CHANNEL = "create table if not exists " + TableFailedChannel.TABLE_NAME + " (" + TableFailedChannel.COLUMN_ID + " INTEGER PRIMARY KEY, " + TableFailedChannel.COLUMN_ORDER_ID + " INTEGER," + TableFailedChannel.COLUMN_PAY_CHANNEL + " VARCHAR," + TableFailedChannel.COLUMN_ITEMS + " VARCHAR," + TableFailedChannel.COLUMN_INSERT_TIME + " INTEGER," + TableFailedChannel.COLUMN_ORDER_TYPE + " INTEGER" + ")";
    /**
     * No primary key, so every insert adds a row, even for an article id already present.
     */
    static final String SQL_CREATE_TABLE_READ_ARTICLE = "create table if not exists " + TableReadArticle.TABLE_NAME + " (" + TableReadArticle.COLUMN_ARTICLE_ID + " INTEGER" + ")";
    /**
     * This table also has no key, so rows with the same article id can coexist.
     */
    static final String SQL_CREATE_TABLE_DOWNLOAD_AUDIO = "create table if not exists " + TableDownloadAudio.TABLE_NAME + " (" + TableDownloadAudio.COLUMN_ARTICLE_ID + " INTEGER," + TableDownloadAudio.COLUMN_DOWNLOAD_JSON + " TEXT," + TableDownloadAudio.COLUMN_DOWNLOAD_STATE + " INTEGER" + ")";
    static final String SQL_CREATE_TABLE_BANNER = "create table if not exists " + TableBanner.TABLE_NAME + " (" + TableBanner.COLUMN_ID + " INTEGER PRIMARY KEY,"+TableBanner.COLUMN_BANNER+" TEXT)";
    /**
     * Here the key is the item's own id, supplied on insert, so insert-or-replace overwrites an
     * existing item instead of adding a second row.
     */
    static final String SQL_CREATE_TABLE_BOOK = "create table if not exists " + DownloadBook.TABLE_NAME + " (" + DownloadBook.COLUMN_ID + " INTEGER PRIMARY KEY," + DownloadBook.COLUMN_DOWNLOAD_JSON + " TEXT," + DownloadBook.COLUMN_DOWNLOAD_STATE + " INTEGER" + ")";

    /**
     * Unlike the download audio table, this one has a generated _id key and separate genre and
     * audio columns beside the JSON text.
     */
    static final String SQL_CREATE_TABLE_AUDIO = "CREATE TABLE IF NOT EXISTS "+ TableAudio.TABLE_NAME+" (" +
            TableAudio.COLUMN_ID+ " INTEGER PRIMARY KEY," +
            TableAudio.COLUMN_GENRE_ID+" INTEGER," +
            TableAudio.COLUMN_GENRE_NAME+" TEXT," +
            TableAudio.COLUMN_GENRE_THUMB+" TEXT," +
            TableAudio.COLUMN_GENRE_TYPE+" INTEGER," +
            TableAudio.COLUMN_AUDIO_ID + " INTEGER," +
            TableAudio.COLUMN_AUDIO_SIZE + " INTEGER," +
            TableAudio.COLUMN_JSON+" TEXT," +
            TableAudio.COLUMN_DOWNLOAD_STATE+" INTEGER" +
            ")";

    /**
     * Keyed only by its own _id; nothing here makes a genre type and id pair unique, so one pair
     * can have several order rows.
     */
    static final String SQL_CREATE_TABLE_AUDIO_GENRE_ORDER = "CREATE TABLE IF NOT EXISTS "+TableAudioGenreOrder.TABLE_NAME+" (" +
            TableAudioGenreOrder.COLUMN_ID + " INTEGER PRIMARY KEY," +
            TableAudioGenreOrder.COLUMN_GENRE_TYPE + " INTEGER," +
            TableAudioGenreOrder.COLUMN_GENRE_ID + " INTEGER," +
            TableAudioGenreOrder.COLUMN_GENRE_ORDER + " INTEGER" +
            ")";
}

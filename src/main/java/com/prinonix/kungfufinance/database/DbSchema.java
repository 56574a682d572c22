/*
 * Holds the table and column names shared by the create statements and the data access classes,
 * with one nested class per table. The string values are the names stored in the database file.
 * Because the create statements skip tables that already exist, changing a value makes code look
 * for a table or column that existing installs do not have.
 */
package com.prinonix.kungfufinance.database;

public class DbSchema {


    public static final class TableIndex {

        public static final String TABLE_NAME = "TABLE_INDEX";
        /**
         * Package-private; the index writes never set it, so SQLite assigns it.
         */
        static final String COLUMN_ID = "_id";
        public static final String COLUMN_INDEX_JSON = "INDEX_JSON";
        public static final String COLUMN_UPDATE_TIME = "UPDATE_TIME";

    }

    public static final class TableFailedChannel {

        public static final String TABLE_NAME = "TABLE_FAILED_CHANNEL";
        static final String COLUMN_ID = "_id";
        static final String COLUMN_ORDER_ID = "ORDER_ID";
        static final String COLUMN_PAY_CHANNEL = "PAY_CHANNEL";
        static final String COLUMN_ITEMS = "ITEMS";
        static final String COLUMN_INSERT_TIME = "INSERT_TIME";
        /**
         * The stored name includes the COLUMN_ prefix, unlike the other columns, so queries must
         * use this constant's value exactly as it is.
         */
        static final String COLUMN_ORDER_TYPE = "COLUMN_ORDER_TYPE";

    }

    public static final class TableReadArticle {

        public static final String TABLE_NAME = "TABLE_READ_ARTICLE";
        /**
         * This is the table's only column, and the table has no key, so the same article id can
         * appear more than once.
         */
        static final String COLUMN_ARTICLE_ID = "ARTICLE_ID";
    }

    static final class TableDownloadAudio {

        static final String TABLE_NAME = "TABLE_DOWNLOAD_AUDIO";
        static final String COLUMN_ARTICLE_ID = "ARTICLE_ID";
        static final String COLUMN_DOWNLOAD_JSON = "DOWNLOAD_JSON";
        static final String COLUMN_DOWNLOAD_STATE = "DOWNLOAD_STATE";
    }

    public static final class TableBanner {

        public static final String TABLE_NAME = "TABLE_BANNER";
        static final String COLUMN_ID = "_id";
        static final String COLUMN_BANNER = "BANNER";
    }

    /**
     * The book access class reads these names. The key column here is named id rather than _id,
     * and the upsert there matches rows on it.
     */
    static final class DownloadBook {

        static final String TABLE_NAME = "table_book";

        static final String COLUMN_ID = "id";
        static final String COLUMN_DOWNLOAD_JSON = "download_json";
        static final String COLUMN_DOWNLOAD_STATE = "download_state";

    }

    /**
     * This class and the audio order class are public, but their constants are package-private, so
     * code outside this package can name the classes yet read none of their values.
     */
    public static final class TableAudio {

        static final String TABLE_NAME = "audio_download";

        static final String COLUMN_ID = "_id";
        static final String COLUMN_GENRE_ID = "genre_id";
        static final String COLUMN_GENRE_NAME = "genre_name";
        static final String COLUMN_GENRE_THUMB = "genre_thumb";
        static final String COLUMN_GENRE_TYPE = "genre_type";
        static final String COLUMN_JSON = "json";
        static final String COLUMN_DOWNLOAD_STATE = "download_state";
        static final String COLUMN_AUDIO_ID = "audio_id";
        static final String COLUMN_AUDIO_SIZE = "size";
    }

    public static final class TableAudioGenreOrder {
        static final String TABLE_NAME = "audio_order";

        static final String COLUMN_ID = "_id";
        static final String COLUMN_GENRE_TYPE = "genre_type";
        static final String COLUMN_GENRE_ID = "genre_id";
        static final String COLUMN_GENRE_ORDER = "genre_order";
    }

}

package com.velrodor.sdk.message.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class UPMessageDBHelper extends SQLiteOpenHelper {

    private final static String DB_NAME = "message.db";

    /**
     * DB 版本
     */
    private final static int DB_VERSION = 1;

    static final String TABLE_MESSAGE_TYPE = "messageType";
    static final String TABLE_TYPE_INFO = "typeInfo";
    static final String TABLE_MESSAGE = "message";

    interface MessageTypeColumns {
        String ID = "_id";

        String SHOW_TYPE = "showType";

        String UID = "uid";

        String TYPE = "type";

        String SUBTYPE = "subType";

        String NAME = "name";

        String SUMMARY = "summary";

        String AVATAR = "avatar";

        String URL = "url";

        String GROUP_ID = "groupId";
    }

    interface TypeInfoColumns {
        String ID = "_id";

        String UID = "uid";

        String TYPE = "type";

        String SUBTYPE = "subType";

        String DESC = "desc";

        String TIME = "time";

        String NEW_COUNT = "newCount";
    }

    interface MessageColumns {
        String ID = "_id";

        String CHANNEL = "channel";

        String MESSAGE_ID = "messageId";

        String UID = "uid";

        String TYPE = "type";

        String SUBTYPE = "subType";

        String TITLE = "title";

        String DESC = "desc";

        String NAME = "name";

        String URL = "url";

        String ICON = "icon";

        String CATEGORY = "category";

        String SEND_TIME = "sendTime";
    }

    UPMessageDBHelper(final Context ctx) {
        super(ctx, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {

        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_MESSAGE_TYPE + " ("
                + MessageTypeColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + MessageTypeColumns.SHOW_TYPE + " INTEGER,"
                + MessageTypeColumns.UID + " TEXT,"
                + MessageTypeColumns.TYPE + " INTEGER,"
                + MessageTypeColumns.SUBTYPE + " TEXT,"
                + MessageTypeColumns.NAME + " TEXT,"
                + MessageTypeColumns.SUMMARY + " TEXT,"
                + MessageTypeColumns.AVATAR + " TEXT,"
                + MessageTypeColumns.URL + " TEXT,"
                + MessageTypeColumns.GROUP_ID + " TEXT)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS messageType_message_type"
                + " ON messageType ("
                + MessageTypeColumns.UID + ", " + MessageTypeColumns.TYPE + ", " + MessageTypeColumns.SUBTYPE
                + ");");

        // 创建 type info 表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_TYPE_INFO + " ("
                + TypeInfoColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + TypeInfoColumns.UID + " TEXT,"
                + TypeInfoColumns.TYPE + " INTEGER,"
                + TypeInfoColumns.SUBTYPE + " TEXT,"
                + TypeInfoColumns.DESC + " TEXT,"
                + TypeInfoColumns.TIME + " TEXT,"
                + TypeInfoColumns.NEW_COUNT + " INTEGER)");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS typeInfo_message_type"
                + " ON typeInfo ("
                + TypeInfoColumns.UID + ", " + TypeInfoColumns.TYPE + ", " + TypeInfoColumns.SUBTYPE
                + ");");

        // 创建 message 表
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_MESSAGE + " ("
                + MessageColumns.ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + MessageColumns.CHANNEL + " INTEGER,"
                + MessageColumns.MESSAGE_ID + " INTEGER,"
                + MessageColumns.UID + " TEXT,"
                + MessageColumns.TYPE + " INTEGER,"
                + MessageColumns.SUBTYPE + " TEXT,"
                + MessageColumns.TITLE + " TEXT,"
                + MessageColumns.DESC + " TEXT,"
                + MessageColumns.NAME + " TEXT,"
                + MessageColumns.URL + " TEXT,"
                + MessageColumns.ICON + " TEXT,"
                + MessageColumns.CATEGORY + " TEXT,"
                + MessageColumns.SEND_TIME + " INTEGER)");
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

    }

    @Override
    public void onDowngrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }
}

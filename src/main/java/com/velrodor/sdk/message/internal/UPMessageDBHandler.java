package com.velrodor.sdk.message.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velrodor.sdk.message.UPMessageConstant;
import com.velrodor.sdk.message.entity.UPMessage;
import com.velrodor.sdk.message.entity.UPMessageType;

import java.util.ArrayList;
import java.util.List;

class UPMessageDBHandler {

    static void insertType(SQLiteDatabase db, String uid, int showType, UPMessageType typeInfo) {
        try {
            ContentValues values = new ContentValues();
            values.put(UPMessageDBHelper.MessageTypeColumns.SHOW_TYPE, showType);
            values.put(UPMessageDBHelper.MessageTypeColumns.UID, uid);
            values.put(UPMessageDBHelper.MessageTypeColumns.TYPE, typeInfo.type);
            values.put(UPMessageDBHelper.MessageTypeColumns.SUBTYPE, TextUtils.isEmpty(typeInfo.subType) ? "0" : typeInfo.subType);
            values.put(UPMessageDBHelper.MessageTypeColumns.NAME, typeInfo.name);
            values.put(UPMessageDBHelper.MessageTypeColumns.SUMMARY, typeInfo.summary);
            values.put(UPMessageDBHelper.MessageTypeColumns.AVATAR, typeInfo.avatar);
            values.put(UPMessageDBHelper.MessageTypeColumns.URL, typeInfo.url);
            values.put(UPMessageDBHelper.MessageTypeColumns.GROUP_ID, typeInfo.groupId);

            db.insertWithOnConflict(UPMessageDBHelper.TABLE_MESSAGE_TYPE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    static void insertTypeList(SQLiteDatabase db, String uid, int showType, List<UPMessageType> typeInfoList) {
        try {
            db.beginTransaction();
            for (UPMessageType info : typeInfoList) {
                insertType(db, uid, showType, info);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    static int deleteType(SQLiteDatabase db, String uid, int type, String subType) {
        try {
            String where = UPMessageDBHelper.MessageTypeColumns.UID + " = ? AND " +
                    UPMessageDBHelper.MessageTypeColumns.TYPE + " = ? AND " +
                    UPMessageDBHelper.MessageTypeColumns.SUBTYPE + " = ?";
            return db.delete(UPMessageDBHelper.TABLE_MESSAGE_TYPE, where, new String[]{uid, String.valueOf(type), subType});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    static void deleteTypeList(SQLiteDatabase db, String uid, int showType) {
        try {
            String where = UPMessageDBHelper.MessageTypeColumns.UID + " = ? AND " +
                    UPMessageDBHelper.MessageTypeColumns.SHOW_TYPE + " = ?";
            db.delete(UPMessageDBHelper.TABLE_MESSAGE_TYPE, where, new String[]{uid, String.valueOf(showType)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static String queryTypeName(SQLiteDatabase db, String uid, int type, String subType) {
        String name = null;
        try {
            String where = UPMessageDBHelper.MessageTypeColumns.UID + " IN (?,?) AND " +
                    UPMessageDBHelper.MessageTypeColumns.TYPE + " = ? AND " +
                    UPMessageDBHelper.MessageTypeColumns.SUBTYPE + " = ?";
            Cursor cursor = db.query(UPMessageDBHelper.TABLE_MESSAGE_TYPE, new String[]{UPMessageDBHelper.MessageTypeColumns.NAME},
                    where, new String[]{uid, UPMessageConstant.EMPTY_UID, String.valueOf(type), subType}, null, null, null);

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    name = cursor.getString(0);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;
    }


    static ArrayList<UPMessageType> queryTypeList(SQLiteDatabase db, String uid) {
        ArrayList<UPMessageType> list = new ArrayList<>();
        try {
            String where = UPMessageDBHelper.MessageTypeColumns.UID + " IN (?,?)";
            Cursor cursor = db.query(UPMessageDBHelper.TABLE_MESSAGE_TYPE, new String[]{
                            UPMessageDBHelper.MessageTypeColumns.SHOW_TYPE,
                            UPMessageDBHelper.MessageTypeColumns.TYPE,
                            UPMessageDBHelper.MessageTypeColumns.SUBTYPE,
                            UPMessageDBHelper.MessageTypeColumns.NAME,
                            UPMessageDBHelper.MessageTypeColumns.SUMMARY,
                            UPMessageDBHelper.MessageTypeColumns.AVATAR,
                            UPMessageDBHelper.MessageTypeColumns.URL,
                            UPMessageDBHelper.MessageTypeColumns.GROUP_ID},
                    where, new String[]{uid, UPMessageConstant.EMPTY_UID}, UPMessageDBHelper.MessageTypeColumns.TYPE + "," + UPMessageDBHelper.MessageTypeColumns.SUBTYPE,
                    null, null);

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    UPMessageType messageType = new UPMessageType();
                    messageType.showType = cursor.getInt(0);
                    messageType.type = cursor.getInt(1);
                    messageType.subType = cursor.getString(2);
                    messageType.name = cursor.getString(3);
                    messageType.summary = cursor.getString(4);
                    messageType.avatar = cursor.getString(5);
                    messageType.url = cursor.getString(6);
                    messageType.groupId = cursor.getString(7);
                    list.add(messageType);

                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    // 消息概要信息

    static void insertTypeInfo(SQLiteDatabase db, String uid, int type, String subType, String desc, long sendTime, int number) {
        try {
            ContentValues values = new ContentValues();
            values.put(UPMessageDBHelper.TypeInfoColumns.UID, uid);
            values.put(UPMessageDBHelper.TypeInfoColumns.TYPE, type);
            values.put(UPMessageDBHelper.TypeInfoColumns.SUBTYPE, subType);
            values.put(UPMessageDBHelper.TypeInfoColumns.DESC, desc);
            values.put(UPMessageDBHelper.TypeInfoColumns.TIME, sendTime);
            values.put(UPMessageDBHelper.TypeInfoColumns.NEW_COUNT, number);

            db.insertWithOnConflict(UPMessageDBHelper.TABLE_TYPE_INFO, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void deleteTypeInfo(SQLiteDatabase db, String uid, int type, String subType) {
        try {
            String where = UPMessageDBHelper.TypeInfoColumns.UID + " IN (?,?) AND " +
                    UPMessageDBHelper.TypeInfoColumns.TYPE + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.SUBTYPE + " = ?";
            db.delete(UPMessageDBHelper.TABLE_TYPE_INFO, where, new String[]{uid, UPMessageConstant.EMPTY_UID, String.valueOf(type), subType});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int updateTypeInfo(SQLiteDatabase db, String uid, int type, String subType, int number) {
        try {
            ContentValues values = new ContentValues();
            values.put(UPMessageDBHelper.TypeInfoColumns.NEW_COUNT, number);

            String where = UPMessageDBHelper.TypeInfoColumns.UID + " IN (?,?) AND " +
                    UPMessageDBHelper.TypeInfoColumns.TYPE + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.SUBTYPE + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.NEW_COUNT + " > 0";
            return db.update(UPMessageDBHelper.TABLE_TYPE_INFO, values, where, new String[]{uid, UPMessageConstant.EMPTY_UID, String.valueOf(type), subType});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    static UPMessageType queryTypeInfo(SQLiteDatabase db, String uid, int type, String subType) {
        UPMessageType messageType = null;
        try {
            String where = UPMessageDBHelper.TypeInfoColumns.UID + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.TYPE + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.SUBTYPE + " = ?";
            Cursor cursor = db.query(UPMessageDBHelper.TABLE_TYPE_INFO, new String[]{
                            UPMessageDBHelper.TypeInfoColumns.DESC,
                            UPMessageDBHelper.TypeInfoColumns.TIME,
                            UPMessageDBHelper.TypeInfoColumns.NEW_COUNT},
                    where, new String[]{uid, String.valueOf(type), subType}, null, null, null);

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    messageType = new UPMessageType();
                    messageType.type = type;
                    messageType.subType = subType;
                    messageType.summary = cursor.getString(0);
                    messageType.sendTime = cursor.getLong(1);
                    messageType.newCount = cursor.getInt(2);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageType;
    }

    static void fillTypeInfo(SQLiteDatabase db, String uid, UPMessageType typeInfo) {
        try {
            String where = UPMessageDBHelper.TypeInfoColumns.UID + " IN (?,?) AND " +
                    UPMessageDBHelper.TypeInfoColumns.TYPE + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.SUBTYPE + " = ?";
            Cursor cursor = db.query(UPMessageDBHelper.TABLE_TYPE_INFO, new String[]{
                            UPMessageDBHelper.TypeInfoColumns.DESC,
                            UPMessageDBHelper.TypeInfoColumns.TIME,
                            UPMessageDBHelper.TypeInfoColumns.NEW_COUNT},
                    where, new String[]{uid, UPMessageConstant.EMPTY_UID, String.valueOf(typeInfo.type), typeInfo.subType},
                    null, null, UPMessageDBHelper.TypeInfoColumns.TIME + " DESC");

            if (cursor != null) {
                // 摘要和时间取最新一条，未读数累加
                while (cursor.moveToNext()) {
                    if (cursor.isFirst() && !cursor.isNull(0)) {
                        typeInfo.summary = cursor.getString(0);
                    }
                    if (cursor.isFirst() && !cursor.isNull(1)) {
                        typeInfo.sendTime = cursor.getLong(1);
                    }
                    typeInfo.newCount += cursor.getInt(2);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int minusTypeCount(SQLiteDatabase db, String uid, int type, String subType) {
        try {
            String sql = "UPDATE " + UPMessageDBHelper.TABLE_TYPE_INFO + " SET " + UPMessageDBHelper.TypeInfoColumns.NEW_COUNT + " = " + UPMessageDBHelper.TypeInfoColumns.NEW_COUNT +
                    " - 1 WHERE " +
                    UPMessageDBHelper.TypeInfoColumns.UID + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.TYPE + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.SUBTYPE + " = ? AND " +
                    UPMessageDBHelper.TypeInfoColumns.NEW_COUNT + " > 0";
            String[] args = new String[]{uid, String.valueOf(type), subType};
            db.execSQL(sql, args);
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    // 消息列表
    static void insertMessage(SQLiteDatabase db, String uid, UPMessage message) {
        try {
            ContentValues values = new ContentValues();
            values.put(UPMessageDBHelper.MessageColumns.UID, uid);
            values.put(UPMessageDBHelper.MessageColumns.CHANNEL, message.channel);
            values.put(UPMessageDBHelper.MessageColumns.MESSAGE_ID, message.msgId);
            values.put(UPMessageDBHelper.MessageColumns.TITLE, message.title);
            values.put(UPMessageDBHelper.MessageColumns.DESC, message.desc);
            values.put(UPMessageDBHelper.MessageColumns.NAME, message.name);
            values.put(UPMessageDBHelper.MessageColumns.TYPE, message.type);
            values.put(UPMessageDBHelper.MessageColumns.SUBTYPE, TextUtils.isEmpty(message.subType) ? "0" : message.subType);
            values.put(UPMessageDBHelper.MessageColumns.URL, message.url);
            values.put(UPMessageDBHelper.MessageColumns.ICON, message.icon);
            values.put(UPMessageDBHelper.MessageColumns.CATEGORY, message.category);
            values.put(UPMessageDBHelper.MessageColumns.SEND_TIME, message.sendTime);
            db.insert(UPMessageDBHelper.TABLE_MESSAGE, null, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static int deleteMessage(SQLiteDatabase db, String uid, int type, String subType) {
        try {
            String where = UPMessageDBHelper.MessageColumns.UID + " IN (?,?) AND " +
                    UPMessageDBHelper.MessageColumns.TYPE + " = ? AND " +
                    UPMessageDBHelper.MessageColumns.SUBTYPE + " = ?";
            return db.delete(UPMessageDBHelper.TABLE_MESSAGE, where, new String[]{uid, UPMessageConstant.EMPTY_UID, String.valueOf(type), subType});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    static ArrayList<UPMessage> queryMessageList(SQLiteDatabase db, String uid, int type, String subType, int pageNum, int pageSize) {
        ArrayList<UPMessage> list = new ArrayList<>();
        try {
            String sql = "SELECT "
                    + UPMessageDBHelper.MessageColumns.CHANNEL
                    + "," + UPMessageDBHelper.MessageColumns.MESSAGE_ID
                    + "," + UPMessageDBHelper.MessageColumns.TITLE
                    + "," + UPMessageDBHelper.MessageColumns.DESC
                    + "," + UPMessageDBHelper.MessageColumns.NAME
                    + "," + UPMessageDBHelper.MessageColumns.URL
                    + "," + UPMessageDBHelper.MessageColumns.ICON
                    + "," + UPMessageDBHelper.MessageColumns.CATEGORY
                    + "," + UPMessageDBHelper.MessageColumns.SEND_TIME
                    + " FROM " + UPMessageDBHelper.TABLE_MESSAGE
                    + " WHERE " + UPMessageDBHelper.MessageColumns.UID + " IN (?,?) AND "
                    + UPMessageDBHelper.MessageColumns.TYPE + " = ? AND "
                    + UPMessageDBHelper.MessageColumns.SUBTYPE + " = ?"
                    + " ORDER BY " + UPMessageDBHelper.MessageColumns.SEND_TIME + " DESC "
                    + "LIMIT " + pageSize + " OFFSET " + (pageSize * pageNum) + ";";
            Cursor cursor = db.rawQuery(sql, new String[]{uid, UPMessageConstant.EMPTY_UID, String.valueOf(type), subType});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    UPMessage message = new UPMessage();
                    message.channel = cursor.getInt(0);
                    message.msgId = cursor.getInt(1);
                    message.title = cursor.getString(2);
                    message.desc = cursor.getString(3);
                    message.name = cursor.getString(4);
                    message.url = cursor.getString(5);
                    message.icon = cursor.getString(6);
                    message.category = cursor.getString(7);
                    message.sendTime = cursor.getLong(8);
                    list.add(message);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }
}

/*
 * Runs message database operations through ContentProvider.call: each request names an operation
 * as the method string and passes uid, type, subType and payloads in the extras Bundle. onCreate
 * builds the UPMessageDBHelper once; each call then opens the writable database, dispatches to one
 * UPMessageDBHandler operation and puts any result into a fresh Bundle. call is synchronized, so
 * operations on one provider instance run one at a time. query, insert, delete, update and getType
 * return null or 0, so all storage work goes through call.
 */
package com.velrodor.sdk.message.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.velrodor.sdk.message.entity.UPMessage;
import com.velrodor.sdk.message.entity.UPMessageType;

import java.util.ArrayList;

/**
 * 消息存储服务：UPMessageDatabaseManager经{@link UPMessageUriUtil#getMessageUri}调用，
 * 各方法在消息数据库上执行UPMessageDBHandler的对应操作。
 */
public class UPMessageProvider extends ContentProvider {

    private UPMessageDBHelper mDBHelper;

    @Override
    public boolean onCreate() {
        mDBHelper = new UPMessageDBHelper(getContext());
        return true;
    }

    @Nullable
    @Override
    public synchronized Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
        // Null extras become an empty Bundle, so missing keys read as null strings and zero ints;
        // for example an absent type is 0.
        Bundle data = extras != null ? extras : new Bundle();
        // The provider's class loader is set so the parcelable UPMessage and UPMessageType values
        // in the extras can be unmarshalled.
        data.setClassLoader(getClass().getClassLoader());
        String uid = data.getString("uid");
        int type = data.getInt("type");
        String subType = data.getString("subType");
        Bundle result = new Bundle();
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        // queryTypeList gives the types of this uid; fillTypeInfo then completes each entry in
        // place before the list is returned under messageTypeList.
        if ("queryTypeList".equals(method)) {
            ArrayList<UPMessageType> list = UPMessageDBHandler.queryTypeList(db, uid);
            for (UPMessageType typeInfo : list) {
                UPMessageDBHandler.fillTypeInfo(db, uid, typeInfo);
            }
            result.putParcelableArrayList("messageTypeList", list);
        } else if ("queryMessageList".equals(method)) {
            // The paging values come straight from the extras and are 0 when absent.
            result.putParcelableArrayList("messageList", UPMessageDBHandler.queryMessageList(db, uid, type, subType,
                    data.getInt("pageNum"), data.getInt("pageSize")));
        } else if ("insertMessage".equals(method)) {
            ArrayList<UPMessage> list = data.getParcelableArrayList("messageList");
            if (list != null) {
                // All messages are inserted in one transaction: an exception from any insert skips
                // setTransactionSuccessful, so endTransaction rolls back the whole batch.
                db.beginTransaction();
                try {
                    for (UPMessage message : list) {
                        UPMessageDBHandler.insertMessage(db, uid, message);
                    }
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        } else if ("insertType".equals(method)) {
            UPMessageType typeData = data.getParcelable("typeData");
            if (typeData != null) {
                // The type's own showType is passed as a separate argument alongside the whole
                // object.
                UPMessageDBHandler.insertType(db, uid, typeData.showType, typeData);
            }
        } else if ("deleteType".equals(method)) {
            UPMessageDBHandler.deleteType(db, uid, type, subType);
        } else if ("insertTypeInfo".equals(method)) {
            UPMessageType typeData = data.getParcelable("typeData");
            if (typeData != null) {
                UPMessageDBHandler.insertTypeInfo(db, uid, typeData.type, typeData.subType, typeData.summary,
                        typeData.sendTime, typeData.newCount);
            }
        } else if ("clearAllCount".equals(method)) {
            // Resets the count to 0 for every type the uid has, with one update per type.
            for (UPMessageType typeInfo : UPMessageDBHandler.queryTypeList(db, uid)) {
                UPMessageDBHandler.updateTypeInfo(db, uid, typeInfo.type, typeInfo.subType, 0);
            }
        } else if ("clearTypeCount".equals(method)) {
            UPMessageDBHandler.updateTypeInfo(db, uid, type, subType, 0);
        } else if ("minusTypeCount".equals(method)) {
            UPMessageDBHandler.minusTypeCount(db, uid, type, subType);
        } else if ("insertTypeList".equals(method)) {
            ArrayList<UPMessageType> list = data.getParcelableArrayList("typeList");
            // Missing or empty lists are ignored, and the first element's showType is used for the
            // whole list.
            if (list != null && !list.isEmpty()) {
                UPMessageDBHandler.insertTypeList(db, uid, list.get(0).showType, list);
            }
        } else if ("queryTypeName".equals(method)) {
            result.putString("typeName", UPMessageDBHandler.queryTypeName(db, uid, type, subType));
        } else if ("queryTotalCount".equals(method)) {
            // Sums newCount over all types after fillTypeInfo; for example types with 2, 0 and 5
            // new give totalCount 7.
            int total = 0;
            for (UPMessageType typeInfo : UPMessageDBHandler.queryTypeList(db, uid)) {
                UPMessageDBHandler.fillTypeInfo(db, uid, typeInfo);
                total += typeInfo.newCount;
            }
            result.putInt("totalCount", total);
        } else if ("clearTypeMessage".equals(method)) {
            UPMessageDBHandler.deleteMessage(db, uid, type, subType);
        } else {
            // Unknown method names return null rather than an empty Bundle.
            return null;
        }
        return result;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}

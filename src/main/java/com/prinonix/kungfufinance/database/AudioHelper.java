/*
 * Lazily created single instance that reads and writes playback rows in the audios table through a
 * writable database from DbHelper. getAudioData calls queryAudio, which returns a wrapper already
 * on its first row or null, then converts that row and closes the cursor. addAudioData and
 * updateAudioData both build values through getAudioValues, so a caller inserts a row once and
 * afterwards updates it by aid.
 */
package com.prinonix.kungfufinance.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 数据库操作类
 */
public class AudioHelper {
    /**
     * 单例
     */
    private static AudioHelper sAudioHelper;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 数据库
     */
    private SQLiteDatabase mDataBase;

    private AudioHelper(Context context) {
        mContext = context;
        // The database is opened once here and held for the life of the singleton.
        mDataBase = DbHelper.getInstance().getWritableDatabase();
    }

    /**
     * 获取单例
     */
    public static AudioHelper getInstance(Context context) {
        // Creation has no locking, and only the context from the first call is kept.
        if (sAudioHelper == null)
            sAudioHelper = new AudioHelper(context);
        return sAudioHelper;
    }

    /**
     * 获取音频, 如果没有对应id的音频信息则返回null
     * @param id 音频 id
     */
    public AudioData getAudioData(int id) {
        AudioCursorWrapper cursor = queryAudio("aid = ?"
                , new String[] {Integer.toString(id)});
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first matching row is read; if several rows share an aid, the rest are
            // ignored.
            return cursor.getAudio();
        } finally {
            cursor.close();
        }
    }

    /**
     * 更新音频
     */
    public void updateAudioData(AudioData a) {
        ContentValues values = getAudioValues(a);
        // If no row has this aid, the update changes nothing and no row is created, so
        // addAudioData must come first.
        mDataBase.update(DatabadeSchema.AudioTable.NAME
                , values
                , "aid = ?"
                ,new String[] {Integer.toString(a.getId())});
    }

    /**
     * 插入数据
     */
    public void addAudioData(AudioData a) {
        ContentValues values = getAudioValues(a);
        mDataBase.insert(DatabadeSchema.AudioTable.NAME, null, values);
    }

    /**
     * 检查对应的音频是否存在, 存在则返回指向第一行的游标, 否则返回null
     */
    public AudioCursorWrapper queryAudio(String whereClause, String[] whereArgs) {
        Cursor cursor = mDataBase.query(
                DatabadeSchema.AudioTable.NAME,
                null,
                whereClause,
                whereArgs,
                null,
                null,
                null
        );

        if (cursor.moveToFirst()) {
            return new AudioCursorWrapper(cursor);
        } else {
            cursor.close();
            return null;
        }
    }


    /**
     * 更新数据时 ContentValue 填充
     */
    private ContentValues getAudioValues(AudioData a) {
        ContentValues values = new ContentValues();
        values.put(DatabadeSchema.AudioTable.ID, a.getId());
        values.put(DatabadeSchema.AudioTable.PROGRESS, a.getProgress());
        values.put(DatabadeSchema.AudioTable.TIME, a.getTime());
        values.put(DatabadeSchema.AudioTable.DURATION, a.getDuration());
        return values;
    }
}

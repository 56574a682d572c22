package com.prinonix.kungfufinance.audio.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.prinonix.kungfufinance.audio.model.AudioPlay;
import com.prinonix.kungfufinance.audio.model.History;

/**
 * The listening database "music": the last queue that was played (audio) and where listening
 * stopped (history). The screens query it on the main thread.
 */
@Database(entities = {AudioPlay.class, History.class}, version = 1)
public abstract class AudioDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "music";

    private static volatile AudioDatabase instance;

    public static AudioDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AudioDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }

    public abstract AudioDao audioDao();

    public abstract HistoryDao historyDao();
}

/*
 * Holds one process-wide Room database named "music" for AudioDatabase. It is built eagerly when
 * the class loads, so Util's context must already exist, and main-thread queries are allowed.
 */
package com.prinonix.kungfufinance.audio.db;

import android.arch.persistence.room.Room;

import com.welnetro.core.utils.Util;

public class AudioDatabaseInterface {

    private static final AudioDatabaseInterface ourInstance = new AudioDatabaseInterface();

    public static AudioDatabaseInterface getInstance() {
        return ourInstance;
    }

    private static final String DATABASE_NAME = "music";

    private AudioDatabase database;

    private AudioDatabaseInterface() {
        database = Room.databaseBuilder(Util.getInstance().getContext(), AudioDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
    }

    public AudioDatabase getDatabase() {
        return database;
    }

}

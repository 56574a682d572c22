package com.prinonix.kungfufinance.audio.model;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Where listening stopped: the audio's id and the position in whole seconds.
 */
@Entity(tableName = "history")
public class History {
    @PrimaryKey
    private int id;
    private int position;

    public History(int id, int position) {
        this.id = id;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}

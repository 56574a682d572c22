/*
 * Reads, saves and clears listening positions; save replaces the row with the same id, so each
 * audio keeps one stored position.
 */
package com.prinonix.kungfufinance.audio.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.prinonix.kungfufinance.audio.model.History;

import java.util.List;

@Dao
public interface HistoryDao {
    @Query("SELECT * FROM history")
    List<History> find();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(History history);

    @Query("DELETE FROM history")
    void clear();
}

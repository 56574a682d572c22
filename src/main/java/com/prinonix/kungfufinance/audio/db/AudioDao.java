/*
 * Room data access for the audio table of saved AudioPlay rows: find one by id or all, save a list
 * replacing conflicting rows, or empty the table.
 */
package com.prinonix.kungfufinance.audio.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.prinonix.kungfufinance.audio.model.AudioPlay;

import java.util.List;

@Dao
public interface AudioDao {
    @Query("SELECT * FROM audio WHERE id = :id")
    AudioPlay find(int id);

    @Query("SELECT * FROM audio")
    List<AudioPlay> findAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<AudioPlay> audioPlays);

    @Query("DELETE FROM audio")
    void deleteAll();
}

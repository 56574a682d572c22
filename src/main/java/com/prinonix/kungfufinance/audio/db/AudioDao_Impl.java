/*
 * Implements AudioDao on a RoomDatabase. The insert adapter and the shared delete statement are
 * built once in the constructor and reused, while each read acquires a pooled query, maps the
 * cursor by column name into AudioPlay objects, and releases both cursor and query. Writes run
 * inside a transaction, so a list is saved or deleted whole. Column names in the insert and the
 * reads must match the audio table's.
 */
package com.prinonix.kungfufinance.audio.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.prinonix.kungfufinance.audio.model.AudioPlay;

import java.util.ArrayList;
import java.util.List;

public class AudioDao_Impl implements AudioDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAudioPlay;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AudioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT OR REPLACE once and binds each AudioPlay into it; a row that
    // clashes with an existing one replaces it.
    this.__insertionAdapterOfAudioPlay = new EntityInsertionAdapter<AudioPlay>(__db) {
      @Override
      public String createQuery() {
        // The 15 placeholders are numbered in column order, and bind uses the same numbers: 1 is
        // id, 4 is title, 15 is genreThumb.
        return "INSERT OR REPLACE INTO `audio`(`id`,`detailId`,`type`,`title`,`subTitle`,`audio`,`author`,`thumb`,`audioSize`,`length`,`genre`,`genreId`,`genreType`,`genreName`,`genreThumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AudioPlay value) {
        // Int fields bind as longs; string fields bind NULL when null, since bindString does not
        // take null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDetailId());
        stmt.bindLong(3, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getSubTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubTitle());
        }
        if (value.getAudio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAudio());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthor());
        }
        if (value.getThumb() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumb());
        }
        stmt.bindLong(9, value.getAudioSize());
        stmt.bindLong(10, value.getLength());
        if (value.getGenre() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGenre());
        }
        stmt.bindLong(12, value.getGenreId());
        stmt.bindLong(13, value.getGenreType());
        if (value.getGenreName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGenreName());
        }
        if (value.getGenreThumb() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGenreThumb());
        }
      }
    };
    // One compiled DELETE is shared across calls; acquire hands it out and release returns it for
    // reuse.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM audio";
      }
    };
  }

  @Override
  public void saveAll(List<AudioPlay> audioPlays) {
    // All rows go in one transaction; if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the whole list back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAudioPlay.insert(audioPlays);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released in finally, so the shared statement comes back
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AudioPlay find(int id) {
    // One bind argument; the id is bound as a long in position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM audio WHERE id = ?", 1);
    _statement.bindLong(1, id);
    final List<AudioPlay> _result = query(_statement);
    // No row gives null; with several rows, the first one the cursor returns wins.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<AudioPlay> findAll() {
    // Zero arguments; an empty table gives an empty list, not null.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM audio", 0));
  }

  /**
   * getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the result,
   * so a renamed column fails here rather than reading wrong data.
   */
  private List<AudioPlay> query(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Sized by the row count so the list does not grow while it is filled.
      final List<AudioPlay> _result = new ArrayList<AudioPlay>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AudioPlay _item = new AudioPlay();
        _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
        _item.setDetailId(_cursor.getInt(_cursor.getColumnIndexOrThrow("detailId")));
        _item.setType(_cursor.getInt(_cursor.getColumnIndexOrThrow("type")));
        // A NULL text column reads as null, while a NULL integer column reads as 0.
        _item.setTitle(_cursor.getString(_cursor.getColumnIndexOrThrow("title")));
        _item.setSubTitle(_cursor.getString(_cursor.getColumnIndexOrThrow("subTitle")));
        _item.setAudio(_cursor.getString(_cursor.getColumnIndexOrThrow("audio")));
        _item.setAuthor(_cursor.getString(_cursor.getColumnIndexOrThrow("author")));
        _item.setThumb(_cursor.getString(_cursor.getColumnIndexOrThrow("thumb")));
        _item.setAudioSize(_cursor.getInt(_cursor.getColumnIndexOrThrow("audioSize")));
        _item.setLength(_cursor.getInt(_cursor.getColumnIndexOrThrow("length")));
        _item.setGenre(_cursor.getString(_cursor.getColumnIndexOrThrow("genre")));
        _item.setGenreId(_cursor.getInt(_cursor.getColumnIndexOrThrow("genreId")));
        _item.setGenreType(_cursor.getInt(_cursor.getColumnIndexOrThrow("genreType")));
        _item.setGenreName(_cursor.getString(_cursor.getColumnIndexOrThrow("genreName")));
        _item.setGenreThumb(_cursor.getString(_cursor.getColumnIndexOrThrow("genreThumb")));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws, so neither
      // leaks.
      _cursor.close();
      _statement.release();
    }
  }
}

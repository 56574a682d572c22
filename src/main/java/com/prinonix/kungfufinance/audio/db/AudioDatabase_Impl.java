/*
 * Opens the listening database and hands out its two DAOs. On first open the delegate creates the
 * audio and history tables and Room's master table with the identity hash. On every open it
 * records the database and starts the invalidation tracker over both tables, so writes reach
 * observers. validateMigration compares the stored schema with the expected one, clearAllTables
 * empties both tables in one transaction, and each DAO is built once on first request and then
 * shared.
 */
package com.prinonix.kungfufinance.audio.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database for AudioDatabase: the audio and history tables and their two DAOs.
 */
public class AudioDatabase_Impl extends AudioDatabase {
  /**
   * Null until audioDao() first runs; volatile so the unlocked first read in the double-checked
   * lookup sees a fully built DAO from another thread.
   */
  private volatile AudioDao _audioDao;

  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version, and the hash passed at the end must
    // equal the one written into room_master_table, or RoomOpenHelper refuses to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns mirror AudioPlay's stored fields: int fields become INTEGER NOT NULL, String
        // fields nullable TEXT. id is a plain primary key with no autoincrement, so callers supply
        // ids; IF NOT EXISTS keeps a rerun from failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `audio` (`id` INTEGER NOT NULL, `detailId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `title` TEXT, `subTitle` TEXT, `audio` TEXT, `author` TEXT, `thumb` TEXT, `audioSize` INTEGER NOT NULL, `length` INTEGER NOT NULL, `genre` TEXT, `genreId` INTEGER NOT NULL, `genreType` INTEGER NOT NULL, `genreName` TEXT, `genreThumb` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema identity hash that later opens compare; INSERT OR REPLACE keeps
        // exactly one such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"5b1e6a0f3c2d4e8a9b7c6d5e4f3a2b1c\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `audio`");
        _db.execSQL("DROP TABLE IF EXISTS `history`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks registered on the builder run after the tables exist; when the list is null
        // nothing runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is recorded before the tracker is initialised, since the tracker works
        // against it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected schema: capacity 15 matches the 15 columns, the boolean is NOT NULL, and the
        // last argument is the primary-key position, 1 for id and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsAudio = new HashMap<String, TableInfo.Column>(15);
        _columnsAudio.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAudio.put("detailId", new TableInfo.Column("detailId", "INTEGER", true, 0));
        _columnsAudio.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsAudio.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsAudio.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0));
        _columnsAudio.put("audio", new TableInfo.Column("audio", "TEXT", false, 0));
        _columnsAudio.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsAudio.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0));
        _columnsAudio.put("audioSize", new TableInfo.Column("audioSize", "INTEGER", true, 0));
        _columnsAudio.put("length", new TableInfo.Column("length", "INTEGER", true, 0));
        _columnsAudio.put("genre", new TableInfo.Column("genre", "TEXT", false, 0));
        _columnsAudio.put("genreId", new TableInfo.Column("genreId", "INTEGER", true, 0));
        _columnsAudio.put("genreType", new TableInfo.Column("genreType", "INTEGER", true, 0));
        _columnsAudio.put("genreName", new TableInfo.Column("genreName", "TEXT", false, 0));
        _columnsAudio.put("genreThumb", new TableInfo.Column("genreThumb", "TEXT", false, 0));
        final TableInfo _infoAudio = new TableInfo("audio", _columnsAudio, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAudio = TableInfo.read(_db, "audio");
        // Any difference, such as a missing column or a changed type, stops the open with an
        // IllegalStateException that prints both schemas.
        if (! _infoAudio.equals(_existingAudio)) {
          throw new IllegalStateException("Migration didn't properly handle audio(com.prinonix.kungfufinance.audio.model.AudioPlay).\n"
                  + " Expected:\n" + _infoAudio + "\n"
                  + " Found:\n" + _existingAudio);
        }
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHistory.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        final TableInfo _infoHistory = new TableInfo("history", _columnsHistory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingHistory = TableInfo.read(_db, "history");
        if (! _infoHistory.equals(_existingHistory)) {
          throw new IllegalStateException("Migration didn't properly handle history(com.prinonix.kungfufinance.audio.model.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
      }
    }, "5b1e6a0f3c2d4e8a9b7c6d5e4f3a2b1c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both table names are registered, so a write to either marks it changed for observers of this
    // database.
    return new InvalidationTracker(this, "audio","history");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `audio`");
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log back into the main file;
      // the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds one
      // open around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AudioDao audioDao() {
    if (_audioDao != null) {
      return _audioDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads racing past the first check build only one
        // DAO; the lock is this database, shared with historyDao().
        if(_audioDao == null) {
          _audioDao = new AudioDao_Impl(this);
        }
        return _audioDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}

/*
 * Runs the history queries on the shared database: save goes through a reusable insert adapter,
 * clear through a shared DELETE statement, and find maps each cursor row to a History.
 */
package com.prinonix.kungfufinance.audio.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.prinonix.kungfufinance.audio.model.History;

import java.util.ArrayList;
import java.util.List;

public class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHistory;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `history`(`id`,`position`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Indexes are 1-based and follow the ? order: id, then position.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPosition());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM history";
      }
    };
  }

  @Override
  public void save(History history) {
    // The insert runs in its own transaction, and a throw skips setTransactionSuccessful so
    // endTransaction rolls it back. Saving History(7, 120) over an existing row 7 replaces its
    // position.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    // The statement is borrowed from the shared holder and released in finally, so it can be
    // reused after a failure too.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<History> find() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPosition = _cursor.getColumnIndexOrThrow("position");
      // Sized by the row count; an empty table gives an empty list, never null.
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new History(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPosition)));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query object released even when reading throws.
      _statement.release();
    }
  }
}

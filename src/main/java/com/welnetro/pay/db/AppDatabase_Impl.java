/*
 * Concrete Room database behind AppDatabase: it builds the SQLite open helper that creates, checks
 * and opens the `order` table, and it hands out one shared OrderDao. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks run when the file is created, opened or migrated. onOpen
 * stores the live database and starts change tracking before any user callbacks run.
 * clearAllTables and orderDao then work against that same open database, and the DAO is built
 * lazily, once per instance.
 */
package com.welnetro.pay.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked null check in orderDao() sees a DAO that another thread has
   * fully published.
   */
  private volatile OrderDao _orderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) passes schema version 1, matching the @Database version; the hash string passed
    // as the last argument is the one written into room_master_table during creation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns, types and NOT NULL flags here must agree with the TableInfo built in
        // validateMigration; order_id alone is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`order_id` INTEGER NOT NULL, `items` TEXT, `insert_time` INTEGER NOT NULL, `pay_channel` TEXT, `order_type` INTEGER NOT NULL, `coupon_id` INTEGER NOT NULL, `uuid` TEXT, PRIMARY KEY(`order_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, so running creation again rewrites that
        // row instead of adding another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0e71651e1ef88487bbc11da40e7d86c6\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the `order` table is dropped; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `order`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // A null list means no callbacks were registered; registered callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the callbacks run, so any code they trigger already sees an open database.
        mDatabase = _db;
        // Sets up change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected layout after a migration: the boolean argument is NOT NULL, and the last
        // argument is the primary-key position, so order_id gets 1 and every other column gets 0.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(7);
        _columnsOrder.put("order_id", new TableInfo.Column("order_id", "INTEGER", true, 1));
        _columnsOrder.put("items", new TableInfo.Column("items", "TEXT", false, 0));
        _columnsOrder.put("insert_time", new TableInfo.Column("insert_time", "INTEGER", true, 0));
        _columnsOrder.put("pay_channel", new TableInfo.Column("pay_channel", "TEXT", false, 0));
        _columnsOrder.put("order_type", new TableInfo.Column("order_type", "INTEGER", true, 0));
        _columnsOrder.put("coupon_id", new TableInfo.Column("coupon_id", "INTEGER", true, 0));
        _columnsOrder.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        // Any difference in columns, types, nullability or key position makes opening fail, and
        // the message shows both layouts.
        if (! _infoOrder.equals(_existingOrder)) {
          throw new IllegalStateException("Migration didn't properly handle order(com.welnetro.pay.model.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
      }
    }, "0e71651e1ef88487bbc11da40e7d86c6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete SQLite helper; this method only
    // supplies the file name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only `order` is watched, since it is the single table this database declares.
    return new InvalidationTracker(this, "order");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The delete runs inside a transaction, so a failure rolls back and leaves the table as it
      // was.
      _db.execSQL("DELETE FROM `order`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Placed in finally after endTransaction, so a full WAL checkpoint still runs when the
      // delete failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    // Double-checked locking: the fast path returns without taking the lock, and the second check
    // inside the lock stops two threads from each creating a DAO.
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}

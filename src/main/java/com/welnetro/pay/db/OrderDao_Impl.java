/*
 * Implements OrderDao on top of a RoomDatabase by binding Order fields into prepared SQL and
 * mapping cursor rows back into Order objects. The constructor builds two adapters once and reuses
 * them: one holds the INSERT OR REPLACE statement and the other the DELETE by order_id. Both write
 * methods wrap the adapter call in a transaction, so a batch commits or rolls back as a whole.
 * getAll reads columns by name and releases its cursor and query object in finally.
 */
package com.welnetro.pay.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.welnetro.pay.model.Order;

import java.util.ArrayList;
import java.util.List;

public class OrderDao_Impl implements OrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOrder;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOrder;

  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter indexes 1 to 7 follow the column list in createQuery; nullable String fields bind
    // SQL NULL when null, while int fields always bind a number.
    this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `order`(`order_id`,`items`,`insert_time`,`pay_channel`,`order_type`,`coupon_id`,`uuid`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.getOrderId());
        if (value.getItems() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItems());
        }
        stmt.bindLong(3, value.getInsertTime());
        if (value.getPayChannel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPayChannel());
        }
        stmt.bindLong(5, value.getOrderType());
        stmt.bindLong(6, value.getCouponId());
        if (value.getUuId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuId());
        }
      }
    };
    // Deletion matches on order_id only, so the other field values of the passed Order play no
    // part.
    this.__deletionAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `order` WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Order value) {
        stmt.bindLong(1, value.getOrderId());
      }
    };
  }

  @Override
  public void insertOrders(Order... orders) {
    // One transaction covers the whole varargs batch: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row from this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrder.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrders(Order... orders) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each Order; an order_id with no matching
      // row simply deletes nothing.
      __deletionAdapterOfOrder.handleMultiple(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Order> getAll() {
    final String _sql = "SELECT * FROM 'order'";
    // Zero bind arguments because the SQL has no placeholders; the acquired query object comes
    // from a pool and must be released, which happens in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop, so the mapping does not depend
      // on the table's column order; a missing column throws.
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("order_id");
      final int _cursorIndexOfItems = _cursor.getColumnIndexOrThrow("items");
      final int _cursorIndexOfInsertTime = _cursor.getColumnIndexOrThrow("insert_time");
      final int _cursorIndexOfPayChannel = _cursor.getColumnIndexOrThrow("pay_channel");
      final int _cursorIndexOfOrderType = _cursor.getColumnIndexOrThrow("order_type");
      final int _cursorIndexOfCouponId = _cursor.getColumnIndexOrThrow("coupon_id");
      final int _cursorIndexOfUuId = _cursor.getColumnIndexOrThrow("uuid");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order _item;
        _item = new Order();
        final int _tmpOrderId;
        _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        _item.setOrderId(_tmpOrderId);
        final String _tmpItems;
        _tmpItems = _cursor.getString(_cursorIndexOfItems);
        _item.setItems(_tmpItems);
        final int _tmpInsertTime;
        _tmpInsertTime = _cursor.getInt(_cursorIndexOfInsertTime);
        _item.setInsertTime(_tmpInsertTime);
        final String _tmpPayChannel;
        _tmpPayChannel = _cursor.getString(_cursorIndexOfPayChannel);
        _item.setPayChannel(_tmpPayChannel);
        final int _tmpOrderType;
        _tmpOrderType = _cursor.getInt(_cursorIndexOfOrderType);
        _item.setOrderType(_tmpOrderType);
        final int _tmpCouponId;
        _tmpCouponId = _cursor.getInt(_cursorIndexOfCouponId);
        _item.setCouponId(_tmpCouponId);
        final String _tmpUuId;
        _tmpUuId = _cursor.getString(_cursorIndexOfUuId);
        _item.setUuId(_tmpUuId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

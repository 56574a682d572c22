/*
 * Room access contract for the `order` table: read all rows, insert orders while replacing any row
 * with the same order_id, and delete orders by that key.
 */
package com.welnetro.pay.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.welnetro.pay.model.Order;

import java.util.List;

import static android.arch.persistence.room.OnConflictStrategy.REPLACE;

@Dao
public interface OrderDao {

    @Query("SELECT * FROM 'order'")
    List<Order> getAll();

    @Insert(onConflict = REPLACE)
    void insertOrders(Order... orders);

    @Delete
    void deleteOrders(Order... orders);
}

/*
 * Declares the Room database with Order as its one entity table at schema version 1, reached
 * through orderDao().
 */
package com.welnetro.pay.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.welnetro.pay.model.Order;

@Database(entities = {Order.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {
    abstract public OrderDao orderDao();
}

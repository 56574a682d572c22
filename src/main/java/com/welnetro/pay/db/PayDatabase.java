/*
 * Process-wide holder of the single Room AppDatabase stored as welnetro_pay. It is built eagerly
 * when the class loads, using the context held by Util, with main-thread queries allowed.
 * checkFailOrder reads every stored order and starts one CheckOrderService for each row.
 */
package com.welnetro.pay.db;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.welnetro.core.utils.Util;
import com.welnetro.pay.CheckOrderService;
import com.welnetro.pay.model.Order;

import java.util.List;

public class PayDatabase {

    private static final String DATABASE_NAME ="welnetro_pay";

    private static final PayDatabase ourInstance = new PayDatabase();

    public static PayDatabase getInstance() {
        return ourInstance;
    }

    private AppDatabase database;

    private PayDatabase() {
        // Runs once, from the static field initializer, so Util's context is read at the moment
        // PayDatabase is first touched.
        database = Room.databaseBuilder(Util.getInstance().getContext(), AppDatabase.class, DATABASE_NAME).allowMainThreadQueries().build();
    }

    public AppDatabase getDatabase() {
        return database;
    }

    public static void checkFailOrder(Context context) {
        List<Order> orders = PayDatabase.getInstance().getDatabase().orderDao().getAll();
        // Each stored order gets its own service start; an empty table starts none.
        for (Order order : orders) {
            context.startService(CheckOrderService.newIntent(context, order));
        }
    }
}

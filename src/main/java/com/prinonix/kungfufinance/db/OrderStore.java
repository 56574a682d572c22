/*
 * Reads and deletes the payment module's stored orders, converting each one to the app's
 * FailedOrder.
 */
package com.prinonix.kungfufinance.db;

import com.prinonix.kungfufinance.bean.FailedOrder;
import com.welnetro.pay.db.PayDatabase;
import com.welnetro.pay.model.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付后未能确认的订单：存在支付模块的订单库里，这里按应用的 FailedOrder 读出和删除。
 */
public class OrderStore {

    public static List<FailedOrder> getFailedOrders() {
        List<FailedOrder> result = new ArrayList<>();
        // An empty table yields an empty list rather than null.
        for (Order order : PayDatabase.getInstance().getDatabase().orderDao().getAll()) {
            FailedOrder failedOrder = new FailedOrder(order.getOrderId(), order.getItems(), order.getPayChannel(),
                    order.getOrderType(), order.getCouponId());
            failedOrder.setInsertTime(order.getInsertTime());
            result.add(failedOrder);
        }
        return result;
    }

    public static void removeOrder(int orderId) {
        Order order = new Order();
        // Only orderId is filled in; the other fields of this Order stay at their defaults.
        order.setOrderId(orderId);
        PayDatabase.getInstance().getDatabase().orderDao().deleteOrders(order);
    }
}

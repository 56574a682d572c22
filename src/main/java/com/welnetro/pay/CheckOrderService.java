/*
 * Polls a payment backend until each queued order is settled or has aged out, then stops itself.
 * Each start intent may carry one order, which joins an in-memory list, and every start restarts
 * the cycle at once. A handler tied to the service by a weak reference posts each order's id to a
 * URL chosen by its pay channel. A reply removes the order from the database and the list, while a
 * failure removes it only once it is over three days old. After each reply the handler schedules
 * another round a minute later, or stops the service when the list is empty.
 */
package com.welnetro.pay;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.db.PayDatabase;
import com.welnetro.pay.model.Order;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class CheckOrderService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private static final String ARG_ORDER = "order";
    /**
     * Three days in milliseconds, 3 × 24 × 3600 × 1000. It is divided by 1000 before being
     * compared with an insert time kept in seconds.
     */
    private static final int THREE_DAY = 259200000;
    private CheckOrderHandler handler;
    private ArrayList<Order> array;
    private static final int MESSAGE_ID = 0;
    private static final int MESSAGE_NOTIFY_IF = 1;
    /**
     * Wait between polling rounds, in milliseconds (one minute).
     */
    private static final int DELAY = 60000;

    public static Intent newIntent(Context context, Order order) {
        Intent intent = new Intent(context, CheckOrderService.class);
        intent.putExtra(ARG_ORDER, order);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new CheckOrderHandler(this);
        array = new ArrayList<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent. No order is
        // added then, and a fresh instance with an empty list ends the cycle in stopSelf.
        if (intent != null) {
            Order order = intent.getParcelableExtra(ARG_ORDER);
            // contains relies on Order.equals, so an order that is already queued is not checked
            // twice.
            if (order != null && !array.contains(order)) {
                array.add(order);
            }
        }
        // Dropping any delayed round first makes a new start trigger one immediate check rather
        // than a second timer.
        if (handler.hasMessages(MESSAGE_ID)) {
            handler.removeMessages(MESSAGE_ID);
        }
        handler.sendEmptyMessage(MESSAGE_ID);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removing pending messages ends the polling loop. Clearing the reference makes any
        // message sent later by a running network callback return early.
        handler.removeCallbacksAndMessages(null);
        handler.reference.clear();
        super.onDestroy();
    }

    private void showTimeOutDialog() {
        // A service has no window of its own to show a dialog in, so the message is a toast.
        ToastUtils.showToast(R.string.order_check_time_out);
    }

    static class CheckOrderHandler extends Handler {

        /**
         * Held weakly so pending messages do not keep a destroyed service alive. get() returns null
         * once the service is destroyed, and messages are then ignored.
         */
        WeakReference<CheckOrderService> reference;

        CheckOrderHandler(CheckOrderService service) {
            reference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(final Message msg) {
            final CheckOrderService service = reference.get();
            if (service == null) {
                return;
            }
            final ArrayList<Order> list = service.array;
            switch (msg.what) {
                case MESSAGE_ID:
                    // An empty list goes straight to the notify step, which stops the service.
                    if (list.isEmpty()) {
                        sendEmptyMessage(MESSAGE_NOTIFY_IF);
                        break;
                    }
                    for (int i = 0; i < list.size(); i++) {
                        final Order order = list.get(i);
                        // Every order is posted in the same round. Each callback captures its own
                        // order, so a reply removes just that one.
                        String url = getCheckUrl(order.getPayChannel());
                        HashMap<String, String> map = new HashMap<>();
                        map.put("id", String.valueOf(order.getOrderId()));
                        NetworkHelper.post(url, map,
                            data -> {
                                PayDatabase
                                    .getInstance()
                                    .getDatabase()
                                    .orderDao()
                                    .deleteOrders(order);
                                list.remove(order);
                                sendEmptyMessage(MESSAGE_NOTIFY_IF);
                            },
                            throwable -> {
                                long cur = System.currentTimeMillis() / 1000;
                                // Both sides are in seconds. With insertTime 1000, the order
                                // expires once the current second count exceeds 260200.
                                if (cur - THREE_DAY / 1000 > order.getInsertTime()) {
                                    PayDatabase
                                        .getInstance()
                                        .getDatabase()
                                        .orderDao()
                                        .deleteOrders(order);
                                    list.remove(order);
                                    CheckOrderService current = reference.get();
                                    if (current != null) {
                                        current.showTimeOutDialog();
                                    }
                                }
                                // Sent whether or not the order expired, so a failing order is
                                // retried every round until it passes three days.
                                sendEmptyMessage(MESSAGE_NOTIFY_IF);
                            });
                    }
                    break;
                case MESSAGE_NOTIFY_IF:
                    // Any order left means another round after DELAY; otherwise the service ends.
                    if (!list.isEmpty()) {
                        sendEmptyMessageDelayed(MESSAGE_ID, DELAY);
                    } else {
                        service.stopSelf();
                    }
                    break;
            }
        }

        private String getCheckUrl(String payChannel) {
            // A null or empty channel becomes the literal "NULL", because switching on a null
            // String throws NullPointerException. That value then falls to the default URL.
            if (TextUtils.isEmpty(payChannel)) {
                payChannel = "NULL";
            }
            int url;
            // Only PAY_CHANNEL_ALIPAY and PAY_CHANNEL_UNION get their own check URL; every other
            // channel uses the default entry.
            switch (payChannel) {
                case Constant.PAY_CHANNEL_ALIPAY:
                    url = 12;
                    break;
                case Constant.PAY_CHANNEL_UNION:
                    url = 14;
                    break;
                default:
                    url = 10;
                    break;
            }
            return UrlFactory.getInstance().getUrl(url);
        }
    }
}

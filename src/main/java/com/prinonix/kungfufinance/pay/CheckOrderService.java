/*
 * Background service that keeps asking the server about orders whose payment was not confirmed,
 * until each one is confirmed or expires. Each start command can add one order from the Intent to
 * an in-memory list and triggers an immediate check. A Handler drives the loop: a check message
 * posts one request per pending order, and every reply posts a stop message. That stop message
 * either ends the service when the list is empty or schedules the next check a minute later. The
 * handler reaches the service only through a weak reference, so queued messages do not keep it
 * alive.
 */
package com.prinonix.kungfufinance.pay;

import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import com.prinonix.kungfufinance.R;
import com.prinonix.kungfufinance.db.OrderStore;
import com.prinonix.kungfufinance.bean.FailedOrder;
import com.prinonix.kungfufinance.network.ApiCallback;
import com.prinonix.kungfufinance.network.ApiError;
import com.prinonix.kungfufinance.network.ApiResponse;
import com.prinonix.kungfufinance.network.ErrorCallback;
import com.prinonix.kungfufinance.network.NetworkUtils;
import com.prinonix.kungfufinance.ui.mine.settings.AboutUsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class CheckOrderService extends Service {
    /**
     * Message codes for the handler: one runs a round of checks, the other decides whether to stop
     * or reschedule.
     */
    private static final int MSG_CHECK = 0, MSG_STOP = 1;
    /**
     * Delay between rounds while orders remain, 60 seconds.
     */
    private static final int RECHECK_DELAY_MS = 60000;
    /**
     * Age limit for a pending order; the value equals three days in milliseconds.
     */
    private static final int EXPIRE_MS = 259200000;

    /**
     * Static, and holds the service only weakly, so a message handled after the service has been
     * collected is dropped.
     */
    static class CheckHandler extends Handler {
        WeakReference<CheckOrderService> serviceRef;

        CheckHandler(CheckOrderService service) {
            super();
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            final CheckOrderService service = serviceRef.get();
            if (service == null) {
                return;
            }
            // Reads and removals act on the service's own list, so onStartCommand sees the same
            // changes. The handler runs on the looper of the thread that created it in onCreate.
            final ArrayList<FailedOrder> pendingOrders = service.pendingOrders;
            switch (msg.what) {
                case MSG_CHECK:
                    if (pendingOrders.isEmpty()) {
                        sendEmptyMessage(MSG_STOP);
                    } else {
                        for (int i = 0; i < pendingOrders.size(); i++) {
                            final FailedOrder order = pendingOrders.get(i);
                            // The channel selects the endpoint code that NetworkUtils.post calls,
                            // and the order id is the only parameter sent.
                            int type = getChannelType(order.getPayChannel());
                            HashMap<String, String> params = new HashMap<>();
                            params.put("id", String.valueOf(order.getOrderId()));
                            NetworkUtils.post(type, params,
                                    new ApiCallback() {
                                        @Override
                                        public void onSuccess(ApiResponse apiResponse) {
                                            // Any successful reply counts as confirmation, so the
                                            // order leaves both the persisted store and the list.
                                            // A stop message then decides what happens next.
                                            OrderStore.removeOrder(order.getOrderId());
                                            pendingOrders.remove(order);
                                            sendEmptyMessage(MSG_STOP);
                                        }
                                    },
                                    new ErrorCallback() {
                                        @Override
                                        public void onError(ApiError error) {
                                            // Give up on orders that are too old and tell the user
                                            if ((System.currentTimeMillis() / 1000) - EXPIRE_MS > order.getInsertTime()) {
                                                OrderStore.removeOrder(order.getOrderId());
                                                pendingOrders.remove(order);
                                                serviceRef.get().showTimeoutDialog();
                                            }
                                            // Sent after every error, whether the order expired or
                                            // not, so the loop always either ends or reschedules.
                                            // When a check fails for an order still inside the age
                                            // limit, that order stays in the list for the next
                                            // round.
                                            sendEmptyMessage(MSG_STOP);
                                        }
                                    });
                        }
                    }
                    break;
                case MSG_STOP:
                    // Every reply in a round posts MSG_STOP; the hasMessages check stops those
                    // replies from queueing more than one delayed check.
                    if (pendingOrders.isEmpty()) {
                        serviceRef.get().stopSelf();
                    } else if (!hasMessages(MSG_CHECK)) {
                        sendEmptyMessageDelayed(MSG_CHECK, RECHECK_DELAY_MS);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Maps a channel name to an endpoint code: 12 for PAY_CHANNEL_ALIPAY, 14 for
         * PAY_CHANNEL_UNION, and 10 for PAY_CHANNEL_WEIXIN or any other name. The name must not be
         * null, because a string switch throws on null.
         */
        private int getChannelType(String payChannel) {
            int type = 10;
            switch (payChannel) {
                case "PAY_CHANNEL_ALIPAY":
                    type = 12;
                    break;
                case "PAY_CHANNEL_UNION":
                    type = 14;
                    break;
                case "PAY_CHANNEL_WEIXIN":
                    break;
                default:
                    break;
            }
            return type;
        }
    }


    private CheckHandler handler;
    /**
     * Orders awaiting confirmation, held only in memory; OrderStore holds the persisted copies.
     */
    private ArrayList<FailedOrder> pendingOrders;

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new CheckHandler(this);
        pendingOrders = new ArrayList<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final FailedOrder order = intent.getParcelableExtra("INTENT_FAILURE_ORDER");
            // contains relies on FailedOrder's equals, so a repeated start with an equal order
            // adds nothing.
            if (order != null && !pendingOrders.contains(order)) {
                pendingOrders.add(order);
            }
        }

        // Any queued delayed check is replaced by an immediate one, so each new start runs a round
        // right away.
        if (handler.hasMessages(MSG_CHECK)) {
            handler.removeMessages(MSG_CHECK);
        }
        handler.sendEmptyMessage(MSG_CHECK);
        // START_STICKY lets the system recreate the service after it is killed. The recreated
        // service gets a null Intent and a fresh empty list, so its first check stops it.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Clears queued checks and stop messages so that none run against a destroyed service.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showTimeoutDialog() {
        // Shows the dialog from a Service context. The positive button opens AboutUsActivity with
        // FLAG_ACTIVITY_NEW_TASK, because a Service has no task of its own.
        new AlertDialog.Builder(this)
                .setMessage(R.string.order_check_time_out)
                .setPositiveButton(R.string.contact_us, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(CheckOrderService.this, AboutUsActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

}

/*
 * Base class for one payment attempt: a subclass creates the order on the server, hands it to a
 * payment channel, confirms it, and reports the outcome through a single Callback. Callers must
 * call setContext and setCallback before execute, because the dialogs and the service start all
 * use the stored context. success, fail and cancel report 1, -1 and 0 at once. checkFail reports
 * -1 only after the user closes its dialog, and it clears the context, so a reused executor needs
 * setContext again.
 */
package com.welnetro.pay.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.CheckOrderService;
import com.welnetro.pay.R;
import com.welnetro.pay.db.PayDatabase;
import com.welnetro.pay.model.Order;

public abstract class PayExecutor {
    /**
     * Codes passed to Callback.callback: 1 for success, -1 for failure, 0 for cancel.
     */
    public static final int RESULT_CODE_SUCCESS = 1;
    public static final int RESULT_CODE_FAIL = -1;
    public static final int RESULT_CODE_CANCEL = 0;

    /**
     * Only the most recent dialog is kept; a new one is built only when none is showing.
     */
    private ProgressDialog progressDialog;
    private Callback callback;
    protected Context context;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The callback is optional, so with none set only the toast appears.
     */
    protected void success() {
        ToastUtils.showToast("支付成功");

        if (callback != null) {
            callback.callback(RESULT_CODE_SUCCESS);
        }
    }

    protected void fail() {
        ToastUtils.showToast("支付失败");

        if (callback != null) {
            callback.callback(RESULT_CODE_FAIL);
        }
    }

    /**
     * Shows the caller's message instead of the default failure text, for example a network
     * error's own message.
     */
    protected void fail(String msg) {
        ToastUtils.showToast(msg);

        if (callback != null) {
            callback.callback(RESULT_CODE_FAIL);
        }
    }

    /**
     * Unlike fail, cancel shows no toast.
     */
    protected void cancel() {
        if (callback != null) {
            callback.callback(RESULT_CODE_CANCEL);
        }
    }

    /**
     * Used when the server could not confirm a payment the channel reported as done. The caller's
     * callback fires when the user taps OK or backs out of the dialog, not right away. Meanwhile
     * the order is saved locally and handed to CheckOrderService.
     */
    protected void checkFail(Order order) {
        ToastUtils.showToast("支付失败");

        new AlertDialog.Builder(context)
                .setMessage(R.string.order_check_fail_message)
                .setOnCancelListener(dialogInterface -> {
                    if (callback != null) {
                        callback.callback(RESULT_CODE_FAIL);
                    }
                })
                .setPositiveButton(
                        R.string.ok,
                        (dialogInterface, i) -> {
                            if (callback != null) {
                                callback.callback(RESULT_CODE_FAIL);
                            }
                        })
                .show();

        // Insertion time is stored in whole seconds, so 12,345 ms becomes 12.
        order.setInsertTime((int) (System.currentTimeMillis() / 1000L));

        // The order is written to the local database before the service is started with it.
        PayDatabase.getInstance().getDatabase().orderDao().insertOrders(order);

        Intent checkOrderService = CheckOrderService.newIntent(context, order);

        context.startService(checkOrderService);

        // Cleared only after the dialog and the service start, both of which needed it.
        context = null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    protected void showProgressDialog(String tag, String message) {
        // A second call while a dialog is showing keeps the first dialog with its message and tag.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(message);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            // Backing out of the dialog cancels network requests with this tag; every subclass
            // passes its request URL.
            progressDialog.setOnCancelListener(dialogInterface -> NetworkHelper.cancelTag(tag));
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public abstract void execute(Order order);

    /**
     * Receives the channel's result when it arrives from outside execute; subclasses cast it to
     * their own type.
     */
    public abstract void onResult(Object result);

    public interface Callback {
        void callback(int code);
    }
}

/*
 * Pays an order through the Alipay SDK. execute posts the order to a creation endpoint and reads
 * the returned pay string into OrderAliPay. It then runs PayTask on a worker thread and posts the
 * SDK's result string to mHandler. The handler maps the status to a local code and acts on it;
 * only "9000" leads to checkOrder, which asks the server to confirm and ends in success or
 * checkFail. onResult does nothing, because results arrive through the handler.
 */
package com.welnetro.pay.api.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.core.utils.ToastUtils;
import com.welnetro.pay.R;
import com.welnetro.pay.UrlFactory;
import com.welnetro.pay.api.PayExecutor;
import com.welnetro.pay.model.Order;
import com.welnetro.pay.model.OrderAliPay;

import java.util.HashMap;
import java.util.Map;

public class AliPayExecutor extends PayExecutor {
    /**
     * Tag that marks a message as an SDK pay result from the worker thread.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Kept from execute so checkOrder can send the server-assigned id.
     */
    private Order order;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the executor, so
     * handleMessage runs there rather than on the worker thread.
     */
    private Handler mHandler =
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == SDK_PAY_FLAG) {
                        PayResult payResult = new PayResult((String) msg.obj);

                        String resultInfo = payResult.getResultStatus();

                        int nativeCode;

                        // The first switch maps the status string to a local code, and the second
                        // switch acts on that code; for example "6001" becomes 2, which calls
                        // cancel.
                        switch (resultInfo) {
                            case "9000":
                                nativeCode = 0;
                                break;
                            case "8000":
                                nativeCode = 3;
                                break;
                            case "4000":
                                nativeCode = 1;
                                break;
                            case "6001":
                                nativeCode = 2;
                                break;
                            case "6004":
                                nativeCode = 4;
                                break;
                            case "5000":
                                nativeCode = 5;
                                break;
                            case "6002":
                                nativeCode = 6;
                                break;
                            default:
                                nativeCode = -1;
                                break;
                        }

                        switch (nativeCode) {
                            case 0:
                                checkOrder();
                                break;

                            case 1:
                                fail();
                                break;

                            case 2:
                                cancel();
                                break;

                            case 3:
                            // "8000" and "6004" show the in-check toast and then report failure.
                            case 4:
                                ToastUtils.showToast(R.string.order_in_check_status);
                                fail();
                                break;

                            case 5:
                                ToastUtils.showToast("重复请求");
                                cancel();
                                break;

                            case 6:
                                ToastUtils.showToast("网络连接出错");
                                cancel();
                                break;

                            // An unlisted status becomes -1 and matches here, so the callback
                            // never fires.
                            default:
                                break;
                        }
                    }
                }
            };

    @Override
    public void execute(Order order) {
        this.order = order;

        Map<String, String> params = new HashMap<>();

        // Optional fields are sent only when set, but order_type is always sent.
        if (!TextUtils.isEmpty(order.getUuId())) {
            params.put("receive_id", order.getUuId());
        }

        if (order.getOrderId() != 0) {
            params.put("id", String.valueOf(order.getOrderId()));
        }

        params.put("order_type", String.valueOf(order.getOrderType()));

        if (order.getCouponId() != 0) {
            params.put("coupon_id", String.valueOf(order.getCouponId()));
        }

        if (!TextUtils.isEmpty(order.getItems())) {
            params.put("items", order.getItems());
        }

        String url = UrlFactory.getInstance().getUrl(11);

        NetworkHelper.post(
                url,
                params,
                data -> {
                    dismissProgressDialog();

                    OrderAliPay orderAliPay = JsonUtil.fromJson(data.getResponse(), OrderAliPay.class);

                    if (orderAliPay != null) {
                        // The server's id replaces the local one so that checkOrder confirms the
                        // order just created.
                        order.setOrderId(orderAliPay.getId());

                        String orderParams = orderAliPay.getParams();

                        // The Alipay SDK call blocks, so it runs off the main thread
                        Runnable payRunnable =
                                () -> {
                                    // The context is cast to Activity, so setContext must be given
                                    // an Activity for this channel.
                                    PayTask payTask = new PayTask((Activity) context);

                                    String payResult = payTask.pay(orderParams, true);

                                    Message message = new Message();

                                    message.what = SDK_PAY_FLAG;
                                    message.obj = payResult;

                                    // Sends the result back to the handler's thread.
                                    mHandler.sendMessage(message);
                                };

                        new Thread(payRunnable).start();
                    } else {
                        // An unparsable response fails without reaching the SDK.
                        fail("系统错误，请稍后重试！");
                    }
                },
                e -> {
                    dismissProgressDialog();

                    fail(e.getMessage());
                });

        // The dialog is shown after the request is issued, with the URL as tag so cancelling the
        // dialog cancels the request.
        showProgressDialog(url, "创建订单中");
    }

    @Override
    public void onResult(Object o) {
    }

    /**
     * Any successful response counts as confirmed; any error hands the order to checkFail.
     */
    private void checkOrder() {
        String url = UrlFactory.getInstance().getUrl(12);

        Map<String, String> params = new HashMap<>();

        params.put("id", String.valueOf(order.getOrderId()));

        NetworkHelper.post(
                url,
                params,
                data -> {
                    dismissProgressDialog();

                    success();
                },
                e -> {
                    dismissProgressDialog();

                    // The channel is recorded on the order before it is stored by checkFail.
                    order.setPayChannel("PAY_CHANNEL_ALIPAY");

                    checkFail(order);
                });

        showProgressDialog(url, "订单校验中，请稍后");
    }
}

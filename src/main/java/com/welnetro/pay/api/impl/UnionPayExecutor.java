/*
 * Pays an order through the UnionPay SDK in two phases. execute creates the order on the server
 * and, if the reply carries non-empty params, launches UPPayAssistEx.startPay with them. The SDK's
 * outcome must later be passed into onResult as "success", "fail" or "cancel". "success" runs
 * checkOrder, which confirms with the server and ends in success or checkFail.
 */
package com.welnetro.pay.api.impl;

import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.pay.R;
import com.welnetro.pay.UrlFactory;
import com.welnetro.pay.api.PayExecutor;
import com.welnetro.pay.model.Order;
import com.welnetro.pay.model.OrderAliPay;
import com.unionpay.UPPayAssistEx;

import java.util.HashMap;
import java.util.Map;

public class UnionPayExecutor extends PayExecutor {
    /**
     * Holds the order between execute and the later onResult call, so checkOrder can read its id.
     */
    private Order order;

    @Override
    public void execute(Order order) {
        this.order = order;

        Map<String, String> params = new HashMap<>();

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

        String url = UrlFactory.getInstance().getUrl(13);

        NetworkHelper.post(
                url,
                params,
                data -> {
                    dismissProgressDialog();

                    OrderAliPay orderAliPay = JsonUtil.fromJson(data.getResponse(), OrderAliPay.class);

                    // Both a parsed reply and a non-empty params string are needed before the SDK
                    // is launched.
                    if (orderAliPay != null && !TextUtils.isEmpty(orderAliPay.getParams())) {
                        order.setOrderId(orderAliPay.getId());

                        try {
                            UPPayAssistEx.startPay(
                                    context,
                                    null,
                                    null,
                                    orderAliPay.getParams(),
                                    "00");
                        } catch (Throwable tr) {

                            new AlertDialog.Builder(context)
                                    .setTitle(R.string.warning)
                                    .setMessage(R.string.start_union_pay_fail)
                                    .setNegativeButton(R.string.ok, null)
                                    .show();
                        }
                    } else {
                        fail("系统错误，请稍后重试！");
                    }
                },
                e -> {
                    dismissProgressDialog();

                    fail(e.getMessage());
                });

        showProgressDialog(url, "创建订单中");
    }

    @Override
    public void onResult(Object o) {
        // Any other string matches no case, and nothing is reported.
        switch ((String) o) {
            case "success":
                checkOrder();
                break;
            case "fail":
                fail();
                break;
            case "cancel":
                cancel();
                break;
        }
    }

    /**
     * Confirms against a separate endpoint from the creation request, using the id taken from the
     * creation reply.
     */
    private void checkOrder() {
        String url = UrlFactory.getInstance().getUrl(14);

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

                    // Records the channel on the order before checkFail stores it.
                    order.setPayChannel("PAY_CHANNEL_UNION");

                    checkFail(order);
                });

        showProgressDialog(url, "订单校验中，请稍后");
    }
}

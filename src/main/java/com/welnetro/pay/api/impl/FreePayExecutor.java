/*
 * Submits an order that needs no payment channel. It posts the order fields without a coupon id
 * and does not read the response: any response reports success and any error reports failure. The
 * progress dialog is tagged with the request URL, so backing out of it cancels the request.
 */
package com.welnetro.pay.api.impl;

import android.text.TextUtils;

import com.welnetro.core.network.NetworkHelper;
import com.welnetro.pay.UrlFactory;
import com.welnetro.pay.api.PayExecutor;
import com.welnetro.pay.model.Order;

import java.util.HashMap;
import java.util.Map;

public class FreePayExecutor extends PayExecutor {
    @Override
    public void execute(Order order) {
        Map<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(order.getUuId())) {
            params.put("receive_id", order.getUuId());
        }

        if (order.getOrderId() != 0) {
            params.put("id", String.valueOf(order.getOrderId()));
        }

        params.put("order_type", String.valueOf(order.getOrderType()));

        if (!TextUtils.isEmpty(order.getItems())) {
            params.put("items", order.getItems());
        }

        String url = UrlFactory.getInstance().getUrl(70);

        // Unlike the other executors, this one shows the dialog before posting.
        showProgressDialog(url, "正在加载");

        NetworkHelper.post(
                url,
                params,
                data -> {
                    dismissProgressDialog();

                    success();
                },
                e -> {
                    dismissProgressDialog();

                    // The error's message is not shown; the generic failure toast appears instead.
                    fail();
                });
    }

    @Override
    public void onResult(Object o) {
    }
}

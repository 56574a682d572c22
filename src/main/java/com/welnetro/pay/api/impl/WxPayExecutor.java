/*
 * Pays an order through WeChat. execute marks the order's channel and posts the order to a
 * creation endpoint. It then copies the returned OrderWx fields into a PayReq and sends it with an
 * IWXAPI. The payment result is passed back later into onResult as a BaseResp, and ERR_OK there
 * leads to checkOrder for server confirmation. The factory registers each instance with
 * WxPayInstance.
 */
package com.welnetro.pay.api.impl;

import android.content.Context;
import android.text.TextUtils;

import com.welnetro.core.network.NetworkHelper;
import com.welnetro.core.utils.JsonUtil;
import com.welnetro.pay.UrlFactory;
import com.welnetro.pay.api.PayExecutor;
import com.welnetro.pay.model.Order;
import com.welnetro.pay.model.OrderWx;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class WxPayExecutor extends PayExecutor {
    /**
     * Kept from execute so the later onResult and checkOrder calls can use the server-assigned id.
     */
    private Order order;

    @Override
    public void execute(Order order) {
        this.order = order;

        // The channel is set up front, before any request is made.
        order.setPayChannel("PAY_CHANNEL_WEIXIN");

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

        String url = UrlFactory.getInstance().getUrl(9);

        NetworkHelper.post(
                url,
                params,
                data -> {
                    dismissProgressDialog();

                    OrderWx orderWx = JsonUtil.fromJson(data.getResponse(), OrderWx.class);

                    if (orderWx != null) {
                        // The server id replaces the local one before the request is sent, so
                        // checkOrder confirms this order.
                        order.setOrderId(orderWx.getId());

                        // Every PayReq field comes directly from the server reply; none is
                        // computed here.
                        PayReq request = new PayReq();
                        request.appId = orderWx.getAppId();
                        request.partnerId = orderWx.getPartnerId();
                        request.prepayId = orderWx.getPrepayId();
                        request.nonceStr = orderWx.getNonceStr();
                        request.timeStamp = orderWx.getTimestamp();
                        request.packageValue = orderWx.getPackageValue();
                        request.sign = orderWx.getSign();
                        request.extData = orderWx.getExtData();

                        getIWXAPI(context).sendReq(request);

                        // This second dismiss does nothing once the dialog has closed, because
                        // dismissProgressDialog checks isShowing.
                        dismissProgressDialog();
                    } else {
                        fail("未知错误，请稍后重试！");
                    }
                },
                e -> {
                    dismissProgressDialog();

                    fail(e.getMessage());
                });

        showProgressDialog(url, "创建订单中");
    }

    private IWXAPI getIWXAPI(Context context) {
        // A new IWXAPI is built for each request from the given context.
        return WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    }

    @Override
    public void onResult(Object o) {
        BaseResp baseResp = (BaseResp) o;

        // Error codes other than these three are ignored, so the callback never fires for them.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                checkOrder();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                fail();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                cancel();
                break;
        }
    }

    /**
     * Any successful reply counts as confirmed; an error stores the order through checkFail for
     * rechecking.
     */
    private void checkOrder() {
        String url = UrlFactory.getInstance().getUrl(10);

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

                    order.setPayChannel("PAY_CHANNEL_WEIXIN");
                    checkFail(order);
                });

        showProgressDialog(url, "订单校验中，请稍后");
    }
}

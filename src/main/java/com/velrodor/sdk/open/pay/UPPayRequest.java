/*
 * Pairs an order with the Activity that started it, holding the Activity weakly so a queued
 * payment message does not keep it alive.
 */
package com.velrodor.sdk.open.pay;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 支付请求
 */
final class UPPayRequest {
    final WeakReference<Activity> activity;
    final UPPayOrder order;

    public UPPayRequest(Activity activity, UPPayOrder order) {
        this.activity = new WeakReference<>(activity);
        this.order = order;
    }
}

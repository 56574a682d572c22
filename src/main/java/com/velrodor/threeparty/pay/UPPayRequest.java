/*
 * Pairs an order with its starting activity, held weakly so the request never keeps that activity
 * alive.
 */
package com.velrodor.threeparty.pay;

import android.app.Activity;

import java.lang.ref.WeakReference;

final class UPPayRequest {
    final WeakReference<Activity> activity;
    final UPPayOrder order;

    public UPPayRequest(Activity activity, UPPayOrder order) {

        this.activity = new WeakReference<>(activity);
        this.order = order;
    }
}

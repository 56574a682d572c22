/*
 * Maps an order's numeric state to a background drawable by comparing it with the state codes held
 * in OrderState; JvmName fixes the Java class name to OrderDetailKt.
 */
@file:JvmName("OrderDetailKt")

package com.welnetro.safe.model

import android.support.annotation.DrawableRes
import com.welnetro.safe.R
import com.welnetro.safe.ui.order.OrderState

/**
 * DrawableRes lets lint check that the returned Int is used as a drawable id.
 */
@DrawableRes
fun OrderDetail.generateStateBackground(): Int {
    // Any state matching none of the listed codes falls back to the unpaid background.
    return when (state) {
        OrderState.UNPAID.state -> R.drawable.safe_shape_order_state_unpaid
        OrderState.TO_BE_EFFECTIVE.state -> R.drawable.safe_shape_order_state_be_effective
        OrderState.VALID.state -> R.drawable.safe_shape_order_state_valid
        OrderState.REFUNDING.state -> R.drawable.safe_shape_order_state_refunding
        OrderState.REFUNDED.state -> R.drawable.safe_shape_order_state_refund
        else -> R.drawable.safe_shape_order_state_unpaid
    }
}

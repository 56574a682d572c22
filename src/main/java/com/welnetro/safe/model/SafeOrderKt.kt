/*
 * Resolves an order's numeric state to an OrderState, then picks a color resource for it.
 * genrateStateColor calls generateState, so an unknown code is colored as UNPAID.
 */
@file:JvmName("SafeOrderKt")

package com.welnetro.safe.model

import android.support.annotation.ColorRes
import com.welnetro.safe.R
import com.welnetro.safe.ui.order.OrderState

fun SafeOrder.generateState(): OrderState {
    OrderState.values().forEach {
        if (it.state == state) {
            return it
        }
    }
    // Codes with no matching OrderState default to UNPAID.
    return OrderState.UNPAID
}


@ColorRes
fun SafeOrder.genrateStateColor(): Int {
    // Because this when is an expression over an enum, it must cover every OrderState, so a new
    // constant needs a branch here.
    return when (generateState()) {
        OrderState.UNPAID -> R.color.color_DE574F
        OrderState.TO_BE_EFFECTIVE -> R.color.safe_color_4c68b0
        OrderState.VALID -> R.color.safe_color_49927a
        OrderState.REFUNDING -> R.color.color_DE574F
        OrderState.REFUNDED -> R.color.safe_color_b8b8b8
    }
}

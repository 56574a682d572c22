/*
 * Order states, each keyed by the integer that SafeOrder.state is compared against.
 */
package com.welnetro.safe.ui.order

enum class OrderState(val state: Int) {
    UNPAID(-1),
    TO_BE_EFFECTIVE(0),
    VALID(1),
    REFUNDING(2),
    REFUNDED(3)
}

/*
 * Payment methods, each tied to a fixed integer code held in type.
 */
package com.welnetro.safe.ui

enum class PayType(val type: Int) {
    ALI(1),
    UNION(3),
    WX(21)
}

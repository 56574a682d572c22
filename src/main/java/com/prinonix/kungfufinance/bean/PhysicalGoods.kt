/*
 * Wraps a SecondItem together with a title string and an integer type.
 */
package com.prinonix.kungfufinance.bean

import com.welnetro.core.model.SecondItem

data class PhysicalGoods(
    val secondItem: SecondItem,
    val title: String,
    val type: Int
)

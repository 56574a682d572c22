/*
 * Pairs a SecondItem with a title and an integer type, which the code leaves uninterpreted.
 */
package com.prinonix.kungfufinance.bean

import com.welnetro.core.model.SecondItem

data class VirtualGoods(val secondItem: SecondItem, val title: String, val type: Int)

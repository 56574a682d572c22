/*
 * Data class wrapping a single SecondItem from the core model package.
 */
package com.prinonix.kungfufinance.bean

import com.welnetro.core.model.SecondItem

data class ChannelGoods(
        val secondItem: SecondItem
)

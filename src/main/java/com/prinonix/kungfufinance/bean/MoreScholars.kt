/*
 * Immutable value holding a single name string, compared by content.
 */
package com.prinonix.kungfufinance.bean

data class MoreScholars(
    val name: String
)

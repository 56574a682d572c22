/*
 * Pairs a count with a value, both carried as strings.
 */
package com.prinonix.kungfufinance.bean

data class CountInfo(
    val count: String,
    val value: String
)

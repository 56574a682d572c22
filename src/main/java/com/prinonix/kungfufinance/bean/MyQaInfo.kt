/*
 * Immutable label and value string pair, compared by content as a data class.
 */
package com.prinonix.kungfufinance.bean

data class MyQaInfo(
    val label: String,
    val value: String
)

/*
 * Immutable title and content string pair, compared by content as a data class.
 */
package com.prinonix.kungfufinance.bean

data class NoQa(
    val title: String,
    val content: String
)

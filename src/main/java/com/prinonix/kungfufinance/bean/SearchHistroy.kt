/*
 * Holds one search history entry as a single immutable name string.
 */
package com.prinonix.kungfufinance.bean

data class SearchHistroy(
    val name:String
)

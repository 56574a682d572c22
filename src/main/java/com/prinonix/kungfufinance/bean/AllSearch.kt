/*
 * Holds a nullable list of HotWord entries tagged with an integer type.
 */
package com.prinonix.kungfufinance.bean

data class AllSearch(val items: List<HotWord>?, val type: Int)

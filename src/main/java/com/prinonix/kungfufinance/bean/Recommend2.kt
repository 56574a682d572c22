/*
 * Pairs a title with a nullable list of Recommend.RecommendItem entries.
 */
package com.prinonix.kungfufinance.bean

data class Recommend2(
    val items: List<Recommend.RecommendItem>?,
    val title: String
)

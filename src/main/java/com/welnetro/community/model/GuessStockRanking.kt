/*
 * Gson-mapped ranking page carrying paging fields pn, maxPn, limit, total and has_next alongside
 * the ranked items.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class GuessStockRanking(
    @SerializedName("has_next")
    val hasNext: Boolean,
    val items: List<RankingItem>?,
    val limit: Int,
    @SerializedName("max_pn")
    val maxPn: Int,
    val pn: Int,
    val status: Int,
    val total: Int,
    val user: RankingItem?,
    @SerializedName("x_name")
    val xName: String
)

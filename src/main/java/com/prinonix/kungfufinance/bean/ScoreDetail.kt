/*
 * Gson model for a paged list of ScoreDetailItem records, with paging flags and counts beside the
 * items.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class ScoreDetail(
        @SerializedName("has_next") val hasNext: Boolean,
        val items: List<ScoreDetailItem>,
        val limit: String,
        @SerializedName("max_pn") val maxPn: Int,
        val pn: Int,
        val status: Int,
        val total: Int,
        @SerializedName("x_name") val xName: String
)

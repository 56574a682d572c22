/*
 * Bundles day, period, rank and other nested records with an integer status, as parsed by Gson.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case JSON keys onto camelCase properties; status keeps its own
 * name.
 */
data class MarketGuessUpDownInfo(
    @SerializedName("day_info") val dayInfo: List<DayInfo>,
    @SerializedName("period_info") val periodInfo: PeriodInfo,
    val status: Int,
    @SerializedName("sz_info") val szInfo: SzInfo,
    @SerializedName("x_name") val xName: String,
    @SerializedName("rank_info") val rankInfo: RankInfo
)

/*
 * Gson-mapped income page with nullable items and total, plus has_next and x_name fields.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class GuessStockIncome(
    val status: Int,
    @SerializedName("has_next")
    val hasNext: Boolean,
    val items: List<PeriodItem>?,
    @SerializedName("x_name")
    val xName: String,
    val total: String?
)

/*
 * Gson-mapped page of history results; items may be null.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class GuessStockHistory(
    val status: Int,
    @SerializedName("has_next")
    val hasNext: Boolean,
    val items: List<Results>?
)

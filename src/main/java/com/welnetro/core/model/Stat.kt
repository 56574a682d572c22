/*
 * Holds counts and a money figure parsed from JSON, with Gson mapping the snake_case keys
 * right_count and period_count.
 */
package com.welnetro.core.model

import com.google.gson.annotations.SerializedName

data class Stat(val count: Int,
                val money: String,
                @SerializedName("right_count")
                val rightCount: Int,
                @SerializedName("period_count")
                val periodCount: String)

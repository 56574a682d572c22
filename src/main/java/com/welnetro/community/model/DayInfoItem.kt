/*
 * Holds per-day counts and result strings read via Gson; allCount arrives as a String while
 * dCount, pCount and zCount are Ints.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class DayInfoItem(
        @SerializedName("all_count")
        val allCount: String,
        @SerializedName("d_count")
        val dCount: Int,
        @SerializedName("my_result")
        val myResult: String,
        @SerializedName("p_count")
        val pCount: Int,
        val result: String,
        val status: Int,
        @SerializedName("z_count")
        val zCount: Int
)

/*
 * Holds one ranking entry parsed by Gson, whose SerializedName annotations map the snake_case JSON
 * keys onto camelCase properties.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

/**
 * isMySelf is the only mutable property, so it can be set after parsing.
 */
data class RankingItem(
    @SerializedName("join_count")
    val joinCount: Int,
    @SerializedName("member_id")
    val memberId: String,
    val money: String,
    @SerializedName("right_count")
    val rightCount: Double,
    val row: Int,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("yyd_count")
    val yydCount: String,
    val photo: String?,
    var isMySelf: Boolean
)

/*
 * Gson model for the score mall response: a nullable FirstItem list, a status and the
 * user_rank_wallet string.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class ScoreMall(
        val items: List<FirstItem>?,
        val status: Int,
        @SerializedName("user_rank_wallet") val userRankWallet: String,
        @SerializedName("x_name") val xName: String
)

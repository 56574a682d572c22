/*
 * Gson model holding a list of SecondItem entries with a has_next flag, title and type; items,
 * user_rank_wallet and x_name may be null.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.SecondItem

data class ScoreMallSeeMore(
        @SerializedName("has_next") val hasNext: Boolean,
        val items: List<SecondItem>?,
        val status: Int,
        val title: String,
        val type: Int,
        @SerializedName("user_rank_wallet") val userRankWallet: String?,
        @SerializedName("x_name") val xName: String?
)

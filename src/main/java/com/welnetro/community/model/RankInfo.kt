/*
 * Gson reads a needed rank, the user's rank and optional text into this model.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

/**
 * Only text may be null; both ranks are plain Ints.
 */
data class RankInfo(
    @SerializedName("need_rank") val needRank: Int,
    @SerializedName("user_rank") val userRank: Int,
    val text: String?
)

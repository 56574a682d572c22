/*
 * Describes one day's entry, with Gson mapping snake_case keys and nesting a DayInfoItem.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

/**
 * now and index are var, so they can be reassigned after parsing.
 */
data class DayInfo(
        val allow: Boolean,
        val date: String,
        @SerializedName("day_info")
        val dayInfoItem: DayInfoItem,
        @SerializedName("is_right")
        val isRight: Boolean,
        val joined: Boolean,
        @SerializedName("need_rank")
        val needRank: Boolean,
        var now: Boolean,
        var index: Int,
        @SerializedName("day_id")
        val dayId: Int
)

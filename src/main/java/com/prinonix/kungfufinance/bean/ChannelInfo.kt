/*
 * Gson model of a channel summary, with the snake_case display_unit and is_member_channel keys
 * mapped to Boolean flags.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class ChannelInfo(
        @SerializedName("display_unit")
        val displayUnit: Boolean,
        val id: Int,
        @SerializedName("is_member_channel")
        val isMemberChannel: Boolean,
        val name: String,
        val price: Double,
        val thumb: String
)

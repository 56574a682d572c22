/*
 * Gson model of one updated entry in the index; unreadNum is its only mutable field, so the count
 * can change after parsing.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class ChannelIndexUpdated(
        val id: Int,
        val name: String,
        @SerializedName("unread_num")
        var unreadNum: Int,
        @SerializedName("model_type")
        val modelType: Int,
        val thumb: String,
        val type: Int
)

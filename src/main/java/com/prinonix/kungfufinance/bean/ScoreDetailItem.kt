/*
 * Gson model for one score record; SerializedName maps the snake_case JSON keys onto the camelCase
 * properties.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class ScoreDetailItem(
        @SerializedName("create_time") val createTime: Long,
        val id: String,
        @SerializedName("member_id") val memberId: String,
        val name: String,
        val rank: Int,
        val type: String,
        @SerializedName("type_cn") val typeCn: String
)

/*
 * Holds one page of tweet search results as parsed by Gson, with a next-page flag and the last
 * tweet time for paging.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.Tweet

/**
 * The items list is nullable, so readers must handle its absence.
 */
data class CommunityTweetSearchBean(
    // 是否有下一页
    @SerializedName("has_next")
    val hasNext: Boolean,
    val items: List<Tweet>?,
    // 最后一条推文发布时间
    @SerializedName("last_time")
    val lastTime: Long,
    val status: Int,
    // 搜索的代币名字
    @SerializedName("x_name")
    val xName: String
)

/*
 * Holds one article record that Gson reads from JSON; @SerializedName maps snake_case keys such as
 * view_count to camel-case properties, while the other properties use their own names as keys.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

/**
 * unlockInfo is the only property typed as nullable.
 */
data class TryoutArticle(
    val audio: String,
    @SerializedName("cut_audio")
    val cutAudio: String,
    @SerializedName("cut_audio_time")
    val cutAudioTime: String,
    val id: Int,
    val length: Int,
    val name: String,
    val num: String,
    val published: Long,
    val size: Int,
    @SerializedName("sub_type")
    val subType: String,
    val subed: Boolean,
    val thumb: String,
    val tryout: Boolean,
    @SerializedName("view_count")
    val viewCount: String,
    @SerializedName("audio_sub_title")
    val audioSubTitle: String,
    @SerializedName("unlock_info")
    val unlockInfo: UnlockInfo?
)

/*
 * Models a push message payload for Gson: notification body fields plus extra data, with
 * snake_case JSON keys mapped through SerializedName.
 */
package com.prinonix.kungfufinance.push.mi

import com.google.gson.annotations.SerializedName

/**
 * Body and extra are declared nullable, so callers must check them before reading notification or
 * action fields.
 */
data class PushData(
    val body: Body?,
    @SerializedName("display_type")
    val displayType: String,
    val extra: Extra?,
    @SerializedName("msg_id")
    val msgId: String,
    @SerializedName("random_min")
    val randomMin: Int
) {
    data class Body(
        @SerializedName("after_open")
        val afterOpen: String,
        @SerializedName("play_sound")
        val playSound: Boolean,
        val text: String,
        val ticker: String,
        val title: String
    )

    data class Extra(
        val action: String,
        val content: String,
        val title: String,
        val type: Int
    )
}

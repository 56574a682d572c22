/*
 * Holds a channel's thumb, large thumb and item name, which Gson maps from snake_case JSON keys.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class UserChannel(
    @SerializedName("thumb")
    val thumb: String,
    @SerializedName("large_thumb")
    val largeThumb: String,
    @SerializedName("item_name")
    val itemName: String

)

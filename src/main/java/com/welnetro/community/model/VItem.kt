/*
 * Holds three nullable strings that Gson reads from JSON keys "0", "1" and "2".
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class VItem(
        @SerializedName("0") val one: String?,
        @SerializedName("1") val two: String?,
        @SerializedName("2") val three: String?
)

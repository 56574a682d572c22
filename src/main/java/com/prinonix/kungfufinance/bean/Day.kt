/*
 * Gson-decoded day entry; has_gift and has_sign map to Kotlin names, position stays mutable.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class Day(@SerializedName("has_gift") val hasGift: Boolean, @SerializedName("has_sign") val hasSign: Boolean,
               val integral: String, val time: String, var position: Int)

/*
 * Gson-style model for a response that has a state, a message and a nested data object listing
 * named entries with field values.
 */
package com.welnetro.money.shares.bean

import com.google.gson.annotations.SerializedName

data class TradingSharpData(
    val data: TradingSharpBean,
    val message: String,
    val state: Int
) {
    data class TradingSharpBean(
        val ztc: List<ZtcBean>
    ) {
        data class ZtcBean(
            val mField: FieldBean,
            val sName: String
        ) {
            data class FieldBean(
                @SerializedName("RiseNow")
                val riseNow: Double
            )
        }
    }
}

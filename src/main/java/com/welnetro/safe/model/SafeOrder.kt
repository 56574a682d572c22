/*
 * One order row filled by Gson from snake_case keys; its numeric state is resolved to an
 * OrderState by SafeOrderKt.
 */
package com.welnetro.safe.model

import com.google.gson.annotations.SerializedName

data class SafeOrder(
        val id: Int,
        @SerializedName("insure_num") val insureNum: String,
        val name: String,
        val price: String,
        val state: Int,
        @SerializedName("state_value") val stateValue: String
)

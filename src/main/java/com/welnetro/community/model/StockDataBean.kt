/*
 * Pairs a nullable StockItem with a status integer and a label read from JSON x_name.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class StockDataBean(
        val item : StockItem?,
        val statue: Int,
        @SerializedName("x_name")
        val xName: String)

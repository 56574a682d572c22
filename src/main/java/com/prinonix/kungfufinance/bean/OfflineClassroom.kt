/*
 * Page of Huodong items; Gson reads hasNext and maxPn from has_next and max_pn, while limit, maxPn
 * and pn stay strings.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.Huodong

data class OfflineClassroom(
    @SerializedName("has_next")
    val hasNext: Boolean,
    val items: List<Huodong>,
    val limit: String,
    @SerializedName("max_pn")
    val maxPn: String,
    val pn: String,
    val status: Int,
    val total: Int
)

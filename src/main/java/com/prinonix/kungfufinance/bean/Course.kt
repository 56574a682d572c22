/*
 * Describes one course; Gson maps the JSON key item_id onto itemId.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class Course(
    val id: String,
    @SerializedName("item_id")
    val itemId: String,
    val thumb: String,
    val title: String
)

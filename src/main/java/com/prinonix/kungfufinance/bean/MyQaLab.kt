/*
 * Record with id, name and selected flag; Gson fills unreadCount from the JSON key unread_count.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class MyQaLab(
    val id: Int,
    val name: String,
    val selected: Boolean,
    @SerializedName("unread_count")
    val unreadCount: Int
)

/*
 * One entry whose item_id key maps to itemId; plain class, so equality is by identity.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

class RefuseAnswerItem(
    @SerializedName("item_id")
    val itemId: String,
    val value: String
)

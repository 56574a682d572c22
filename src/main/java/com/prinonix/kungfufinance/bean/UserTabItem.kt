/*
 * Groups UserItem lists into one tab, with the t_type and t_type_val JSON keys read into tType and
 * tTypeVal.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class UserTabItem(val items: List<UserItem>,
                       @SerializedName("t_type") val tType: Int,
                       @SerializedName("t_type_val") val tTypeVal: String)

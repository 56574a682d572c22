/*
 * Gson-decoded menu entry whose int type generateType maps onto IndexMenuType.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

class IndexMenu(val name: String, val image: String, val type: Int, @SerializedName("is_new") val isNew: Boolean,
                val url: String?, val gif: String?)

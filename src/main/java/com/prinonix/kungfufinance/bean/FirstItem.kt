/*
 * Gson-decoded titled group of SecondItem entries; items may be null, has_next maps to hasNext.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName
import com.welnetro.core.model.SecondItem

data class FirstItem(@SerializedName("has_next") val hasNext: Boolean, val items: MutableList<SecondItem>?,
                     val title: String, val type: Int)

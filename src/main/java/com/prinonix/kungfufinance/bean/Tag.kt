/*
 * Unlike StarScholarsTag.Tag, id here is Int and selected is a mutable var.
 */
package com.prinonix.kungfufinance.bean

data class Tag(
    val id: Int,
    val name: String,
    var selected: Boolean
)

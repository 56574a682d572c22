/*
 * Wraps a status code and a list of selectable tag entries.
 */
package com.prinonix.kungfufinance.bean

data class StarScholarsTag(
    val status: Int,
    val items: List<Tag>
) {
    data class Tag(
        val id: String,
        val label: String,
        val selected: Boolean
    )
}

/*
 * Models one page of a list response: paging fields (hasNext, pn, maxPn, total) plus that page's
 * items, with snake_case keys mapped through SerializedName.
 */
package com.prinonix.kungfufinance.bean

import com.google.gson.annotations.SerializedName

data class StarScholars(
    @SerializedName("has_next")
    val hasNext: Boolean,
    val items: List<StarScholarsInfor>,
    val limit: String,
    @SerializedName("max_pn")
    val maxPn: Int,
    val pn: Int,
    val status: Int,
    val total: Int
) {
    /**
     * One list entry; contentNum is kept as a String, not a number.
     */
    data class StarScholarsInfor(
        val brief: String,
        @SerializedName("content_num")
        val contentNum: String,
        val id: String,
        val name: String,
        val photo: String,
        val tag: String
    )
}

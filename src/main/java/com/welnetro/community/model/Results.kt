/*
 * Carries a period, money and two nullable integer lists from JSON, so readers must handle a null
 * list.
 */
package com.welnetro.community.model

import com.google.gson.annotations.SerializedName

data class Results(
        val period: String,
        val money: String,
        @SerializedName("user_results")
        val  userResults:List<Int>?,
        @SerializedName("results")
        val results: List<Int>?
)

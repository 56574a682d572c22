/*
 * Carries a day and a month, both as non-null strings.
 */
package com.prinonix.kungfufinance.bean

data class ArticleDate(
        val day: String,
        val month: String
)

/*
 * Pairs a tab id with its name, both plain strings.
 */
package com.prinonix.kungfufinance.bean

data class DailyResearchTab(
    val id : String,
    val name : String
)

/*
 * Groups a list of Photo entries with a reserve count kept as a string.
 */
package com.prinonix.kungfufinance.bean

data class Persons(
    val person: List<Photo>,
    val reserveCount: String
)

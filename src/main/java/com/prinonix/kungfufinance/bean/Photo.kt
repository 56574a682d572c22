/*
 * Holds a photo string and a captain string that may be null.
 */
package com.prinonix.kungfufinance.bean

data class Photo(
    val photo: String,
    val captain: String?
)

/*
 * Holds two strings, newest and popular, matched by their key names.
 */
package com.prinonix.kungfufinance.bean

data class ScholarPreviousPeriodQa(
    val newest: String,
    val popular: String
)

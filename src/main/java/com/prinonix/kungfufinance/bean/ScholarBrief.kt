/*
 * Carries only a name, with equality and copy from data class.
 */
package com.prinonix.kungfufinance.bean

data class ScholarBrief(
    val name: String
)

/*
 * Pairs an integer status with two lists, of MyQaInfo and MyQaLab entries, either of which may be
 * null.
 */
package com.prinonix.kungfufinance.bean

data class MyQaBean(
    val status: Int,
    val infos: List<MyQaInfo>?,
    val labs: List<MyQaLab>?
)

/*
 * Groups title, thumb and detail strings for one course introduction.
 */
package com.prinonix.kungfufinance.bean

data class CourseIntroduce(
    val title: String,
    val thumb: String,
    val detail: String
)

/*
 * Carries five optional text values as an immutable data class with value-based equality and copy.
 */
package com.welnetro.core.model

data class CommunityIntroduce(
    val brief: String?,
    val name: String?,
    val createDay: String?,
    val photo: String?,
    val noticeOfPayment: String?
)

/*
 * Pairs two values of the same type, named v0 and v1.
 */
package com.welnetro.community.model

data class PeriodInfo(
    val v0: V0,
    val v1: V0
)

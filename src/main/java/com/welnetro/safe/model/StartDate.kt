/*
 * Mutable pair of Long values; selectedDate is 0 when only startDate is given.
 */
package com.welnetro.safe.model

data class StartDate(
        var startDate: Long,
        var selectedDate: Long = 0
)

/*
 * Maps each input kind to a fixed integer code, with UNKNOWN as -1.
 */
package com.welnetro.safe.model

enum class GeneType(val type: Int) {
    UNKNOWN(-1),
    DROPDOWN(0),
    CALENDAR(1),
    DROPDOWN_CALENDAR(2),
    INPUT(3),
    AREA(4),
    JOB(5),
    TEXT(6)
}

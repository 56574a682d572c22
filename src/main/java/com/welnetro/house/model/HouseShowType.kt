/*
 * Display styles matched against House.showType; unknown codes default to BANNER.
 */
package com.welnetro.house.model

enum class HouseShowType(val type: Int) {
    BANNER(1),
    CARD(2),
    NORMAL(3)
}

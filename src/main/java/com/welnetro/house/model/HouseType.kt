/*
 * Gives each house category an integer code, held in type.
 */
package com.welnetro.house.model

enum class HouseType(val type: Int) {
    IMMIGRATE(1),
    ABROAD(2)
}

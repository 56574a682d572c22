/*
 * Maps a House's raw codes to enum values, with defaults.
 */
@file:JvmName("HouseIndexKt")

package com.welnetro.house.model

/**
 * A null or unknown showType, such as 7, yields BANNER.
 */
fun House.generateShowType(): HouseShowType {
    return HouseShowType.values().find {
        showType == it.type
    }?: HouseShowType.BANNER
}

/**
 * Falls back to ABROAD when no entry matches.
 */
fun House.generateHouseType(): HouseType {
    return HouseType.values().find {
        it.type == houseType
    }?: HouseType.ABROAD
}

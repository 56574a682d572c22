/*
 * Resolves a menu's int type to the first IndexMenuType constant with that code.
 */
@file:JvmName("IndexMenuKt")

package com.prinonix.kungfufinance.bean

fun IndexMenu.generateType(): IndexMenuType {
    IndexMenuType.values().forEach {
        if (it.type == type) {
            return it
        }
    }
    // Unlisted codes, such as 7, fall through to UNKNOWN.
    return IndexMenuType.UNKNOWN

}

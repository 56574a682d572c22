/*
 * Turns an item's numeric showType into a ShowType by scanning the enum, so 3 gives NORMAL.
 */
@file:JvmName("SafeIndexKt")

package com.welnetro.safe.model

val IndexItem.type: ShowType
    get() {
        ShowType.values().forEach {
            if (showType == it.type) {
                return it
            }
        }
        // Any unmatched code, such as 5, falls back to CARD.
        return ShowType.CARD
    }

/*
 * Display styles keyed by the numeric code that IndexItem.type compares against.
 */
package com.welnetro.safe.model

enum class ShowType(val type: Int) {
    CARD(2),
    NORMAL(3)
}

/*
 * Two carousel display kinds; CarouselList uses BANNER when none is given.
 */
package com.prinonix.kungfufinance.bean

enum class CarouselType {
    BANNER, CARD
}

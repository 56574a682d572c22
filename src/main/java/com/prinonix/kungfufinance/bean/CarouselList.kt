/*
 * Holds a mutable, nullable Carousel list and a type that defaults to BANNER.
 */
package com.prinonix.kungfufinance.bean

class CarouselList(
        var list: List<Carousel>?,
        val type: CarouselType = CarouselType.BANNER
)

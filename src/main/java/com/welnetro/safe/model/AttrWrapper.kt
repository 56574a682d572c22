/*
 * Pairs an Attr with its AttrParent, while the mutable name and value start as null until
 * assigned.
 */
package com.welnetro.safe.model

data class AttrWrapper(
    val attr: Attr,
    val parent: AttrParent,
    var name: String? = null,
    var value: String? = null
)

/*
 * Pairs a Relation list with a mutable, nullable selection that nothing here requires to be one of
 * the items.
 */
package com.welnetro.safe.model

data class Relations(
    var selectedRelation: Relation?,
    val items: List<Relation>
)

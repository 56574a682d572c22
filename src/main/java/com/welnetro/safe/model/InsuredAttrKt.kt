/*
 * Helpers for relations and form attributes, exposed to Java under the class name InsuredAttrKt.
 */
@file:JvmName("InsuredAttrKt")

package com.welnetro.safe.model

//是否自己
fun isSelf(relation: Relation): Boolean = relation.value == "1"


fun getAttrType(attr: Attr): GeneType {
    // The first GeneType whose type matches wins, and no match gives UNKNOWN.
    GeneType.values().forEach {
        if(it.type == attr.type ) return it
    }
    return GeneType.UNKNOWN
}

fun Attr.generateName(): String {
    // Only height and weight get a unit, so a name of Height becomes Height(cm).
    if(apiName == "height") return "$name(cm)"
    if(apiName == "weight") return "$name(kg)"

    return name
}

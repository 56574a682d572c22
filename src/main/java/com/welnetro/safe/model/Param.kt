/*
 * Mutable name and nullable value pair, printed as {name=..., value=...}.
 */
package com.welnetro.safe.model

data class Param(
    var name: String,
    var value: String?
) {
    override fun toString(): String {
        return "{name=$name, value=$value}"
    }
}

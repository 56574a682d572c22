/*
 * Name and value pair; the companion holds a SELF constant of "1".
 */
package com.welnetro.safe.model

data class Relation(
    val name: String,
    val value: String
) {
    companion object {
        const val SELF = "1"
    }
}

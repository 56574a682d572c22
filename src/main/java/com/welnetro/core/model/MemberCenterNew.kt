/*
 * Holds one private name, seen outside only through the generated toString, equals and hashCode.
 */
package com.welnetro.core.model

data class MemberCenterNew(
    private val name:String
)

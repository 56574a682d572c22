/*
 * Wraps a nullable list of RefuseAnswerItem entries read from JSON.
 */
package com.prinonix.kungfufinance.bean

data class RefuseAnswer(
    val items: List<RefuseAnswerItem>?
)

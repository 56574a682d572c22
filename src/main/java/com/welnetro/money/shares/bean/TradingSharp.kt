/*
 * Holds one name as a simple data value.
 */
package com.welnetro.money.shares.bean

data class TradingSharp(
    val name: String
)

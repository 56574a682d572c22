/*
 * Holds one dated entry: a date string, an integer result and a money amount.
 */
package com.welnetro.community.model

data class IncomeItem(val date: String, val result: Int, val money: Double)

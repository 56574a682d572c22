/*
 * Wraps a single rule string as a data class value with generated equality and copy.
 */
package com.prinonix.kungfufinance.bean

data class UnlockMode(val rule: String)

/*
 * Data holder for one nullable updatedInfo string, null when absent.
 */
package com.prinonix.kungfufinance.bean

data class LatelyTitle(val updatedInfo: String?)

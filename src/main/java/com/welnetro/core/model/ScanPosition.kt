/*
 * Wraps a scan position's name; data class equality compares only that name.
 */
package com.welnetro.core.model

data class ScanPosition(val name: String)

/*
 * Callback interface that NotDownloadFragment invokes after each completed download.
 */
package com.prinonix.kungfufinance.ui.download

interface NotifyListener {
    fun callback()
}

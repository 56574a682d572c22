/*
 * A titled section header with optional more text and callback.
 */
package com.prinonix.kungfufinance.ui.download

import com.welnetro.core.api.Callback

data class DownloadModule(val title: String, val more: String = "", val callback: Callback? = null)

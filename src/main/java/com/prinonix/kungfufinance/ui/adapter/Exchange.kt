/*
 * Wraps one Callback as the item that ExchangeBinder binds to a row.
 */
package com.prinonix.kungfufinance.ui.adapter

import com.welnetro.core.api.Callback

data class Exchange(val callback: Callback)

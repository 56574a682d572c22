/*
 * Pairs a titled bookshelf module with a titled channel module; either can be null.
 */
package com.prinonix.kungfufinance.bean

import com.welnetro.core.model.Channel
import com.welnetro.core.model.ModuleTitle

data class ChannelSubs(
        val bookshelf: ModuleTitle<Book>?,
        val channel: ModuleTitle<Channel>?
)

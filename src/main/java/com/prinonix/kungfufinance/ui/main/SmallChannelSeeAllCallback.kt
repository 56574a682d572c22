/*
 * Sends a "see all" tap to the small channel list, passing the name of the title given at
 * construction.
 */
package com.prinonix.kungfufinance.ui.main

import com.welnetro.core.model.ModuleTitle
import com.welnetro.router.Router

internal class SmallChannelSeeAllCallback(private val title: ModuleTitle<*>) : ModuleTitle.Callback {

    override fun onSeeAll() {
        Router.smallChannelList(this.title.name)
    }
}

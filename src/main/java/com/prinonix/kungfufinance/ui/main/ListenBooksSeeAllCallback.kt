/*
 * Handles "see all" on the listen books module by opening the full listen books list, then
 * recording a channel click statistic.
 */
package com.prinonix.kungfufinance.ui.main

import com.welnetro.core.helper.StatisticsHelper
import com.welnetro.core.model.ModuleTitle
import com.welnetro.core.utils.Util
import com.welnetro.router.Router

internal object ListenBooksSeeAllCallback : ModuleTitle.Callback {

    override fun onSeeAll() {
        Router.listenBookAll()
        // The statistic uses a fixed tag, empty extra fields and the app's current channel.
        StatisticsHelper.channelClickNumber("tingshu_tag_more", "", "", "", Util.getInstance().channel)
    }
}

/*
 * Network failure listener that takes no action on an error, so failures are silently discarded.
 */
package com.prinonix.kungfufinance.ui.main

import com.welnetro.core.network.Error
import com.welnetro.core.network.FailureListener

internal object InitMessageFailureListener : FailureListener {
    override fun onFailure(e: Error?) {
    }
}

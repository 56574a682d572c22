/*
 * Sends a "see all" tap on the book list module title to the router's book list screen.
 */
package com.prinonix.kungfufinance.ui.main

import com.welnetro.core.model.ModuleTitle
import com.welnetro.router.Router

internal object BookListSeeAllCallback : ModuleTitle.Callback {

    override fun onSeeAll() {
        Router.bookListList()
    }
}

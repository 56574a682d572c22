/*
 * Handles a button press in a dialog by opening the login screen through the router, whichever
 * button was pressed.
 */
package com.prinonix.kungfufinance.ui.main

import android.content.DialogInterface

import com.welnetro.router.Router

internal object CheckLoginClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        Router.login()
    }
}

/*
 * Supplies MemberBaseActivity with the member API request and order type 2 through its two
 * overrides; all other behavior comes from that base class.
 */
package com.welnetro.member.ui.open

import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.member.MemberApi

class MemberOpenActivity : MemberBaseActivity(){

    override fun getData(responseListener: ResponseListener, failureListener: FailureListener) {
        MemberApi.member(responseListener, failureListener)
    }

    override fun getOrderType(): Int {
        return 2
    }
}

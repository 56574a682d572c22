/*
 * Supplies MemberBaseActivity with the level-upgrade request and order type 13.
 * MemberCenterActivity opens it for a result and reloads on RESULT_OK.
 */
package com.welnetro.member.ui.open

import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.ResponseListener
import com.welnetro.member.MemberApi

class MemberUpgradeActivity : MemberBaseActivity(){

    override fun getData(responseListener: ResponseListener, failureListener: FailureListener) {
        MemberApi.levelUpgrade(responseListener, failureListener)
    }

    override fun getOrderType(): Int {
        return 13
    }
}

/*
 * Builds GET requests for two wallet endpoints. Each method resolves its path through
 * CoreApi.getUrl and passes the caller's listeners to NetworkHelper.
 */
package com.welnetro.pay

import com.welnetro.core.api.CoreApi
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseListener

object PayApi {

    private const val WALLET_MY = "api/wallet/my"
    private const val CONSUME_LOGS = "api/wallet/consume_logs"

    fun walletMy(listener: ResponseListener, failureListener: FailureListener) {
        NetworkHelper.get(CoreApi.getUrl(WALLET_MY), emptyMap(), listener, failureListener)
    }

    fun consumeLog(page:Int,listener: ResponseListener, failureListener: FailureListener) {
        val args = HashMap<String,String>()
        // The page number is sent as a string under the key pn.
        args.put("pn",page.toString())
        NetworkHelper.get(CoreApi.getUrl(CONSUME_LOGS), args, listener, failureListener)
    }

}

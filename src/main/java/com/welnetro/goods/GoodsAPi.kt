/*
 * Builds request URLs from relative paths with the inherited getUrl and passes them to
 * NetworkHelper together with the caller's success and failure listeners. Each companion function
 * fires one request, and results come back only through those listeners. The two GET calls other
 * than items send an empty map, and updateCart posts a single form field.
 */
package com.welnetro.goods

import com.welnetro.core.api.CoreApi
import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseListener

class GoodsAPi: CoreApi(){

    companion object {
        private const val ITEMS = "api/items"
        private const val PAY_SHOPPING_LIST = "pay/shopping/list"
        private const val PAY_SHOPPING_UPDATE_CART = "pay/shopping/update_cart"
        private const val USER_MY_INFO = "api/users/my_info"

        fun items(id: Int, listener: ResponseListener, failureListener: FailureListener) {
            val list = arrayListOf<String>()
            list.add(id.toString())
            // The id is sent as a list entry, not a named parameter; for example, id 7 becomes
            // ["7"].
            NetworkHelper.get(getUrl(ITEMS), list, listener, failureListener)
        }

        fun shoppingList(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(getUrl(PAY_SHOPPING_LIST), mutableMapOf(), listener, failureListener)
        }

        fun updateCart(items: String, responseListener: ResponseListener, failureListener: FailureListener) {
            val map = hashMapOf(Pair("items", items))
            NetworkHelper.post(getUrl(PAY_SHOPPING_UPDATE_CART), map, responseListener, failureListener)
        }

        fun updateUserInfo(responseListener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(getUrl(USER_MY_INFO), mutableMapOf(), responseListener, failureListener)
        }
    }
}

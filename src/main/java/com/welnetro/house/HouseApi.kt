/*
 * Builds request addresses for the house section and starts the index request through the shared
 * network helper.
 */
package com.welnetro.house

import com.welnetro.core.network.FailureListener
import com.welnetro.core.network.NetworkHelper
import com.welnetro.core.network.ResponseListener
import com.welnetro.core.settings.SettingsManager

class HouseApi {

    companion object {
        private const val baseUrl = "http://api.example/"
        /**
         * The wealth services' address setting, when one is set, takes the place of baseUrl.
         */
        private fun url(url: String) = SettingsManager.getWealthServerUrl(baseUrl) + url
        /**
         * Relative path joined to the server root with no separator added, so the root supplies
         * the trailing slash.
         */
        private const val HOUSE_INDEX = "api/money/house/index_group"

        /**
         * Sends a GET with an empty parameter map and passes both listeners to NetworkHelper.get
         * unchanged.
         */
        fun houseIndex(listener: ResponseListener, failureListener: FailureListener) {
            NetworkHelper.get(
                url(HOUSE_INDEX),
                hashMapOf(),
                listener,
                failureListener
            )
        }


    }

}

/*
 * Handles network error responses: when the parsed status equals the invalid-permission code, it
 * opens a channel route chosen by the type field.
 */
package com.prinonix.kungfufinance.network.interceptor

import com.welnetro.core.network.NetworkErrorHandler
import com.welnetro.core.utils.JsonUtil
import com.welnetro.router.Router

import org.json.JSONObject

class InvalidPermissionInterceptor: NetworkErrorHandler.Interceptor {
    override fun intercept(response: JSONObject?) {
        response?.let { json ->
            val error = JsonUtil.fromJson(json, InvalidPermissionError::class.java)
            if (error.status == InvalidPermissionError.ERROR_CODE_INVALID_PERMISSION) {
                // The channel must be positive and the type set; types other than 0 or 1 match no
                // branch and do nothing.
                if (error.channel > 0 && error.type != -1) {
                    when (error.type) {
                        0  -> Router.bigChannel(error.channel)
                        1 -> Router.smallChannel(error.channel)
                    }
                }
            }
        }
    }
}

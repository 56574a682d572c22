/*
 * Error fields read from a JSON response; status 4 marks an invalid-permission error.
 */
package com.prinonix.kungfufinance.network.interceptor

data class InvalidPermissionError(
    val status: Int = -1,
    val channel: Int = 0,
    val type: Int = -1
) {
    companion object {
        const val ERROR_CODE_INVALID_PERMISSION = 4
    }
}
